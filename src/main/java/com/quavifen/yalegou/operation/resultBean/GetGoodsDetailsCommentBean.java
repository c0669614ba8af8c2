/*
 * Holds a comment-page result: error code, message and a DataBean with a small goods summary
 * (comment and rate description strings) plus a list of comment entries. Its nested GoodsinfoBean
 * and CommentlistBean are separate types from the like-named ones in GetGoodsDetailsBean, with
 * fewer fields, and none of these classes implements Serializable. Accessors store and return
 * values unchanged.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

public class GetGoodsDetailsCommentBean {

    private DataBean data;
    private int errcode;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * goodsinfo and commentlist are set independently, so either can be null while the other
         * is present.
         */
        private GoodsinfoBean goodsinfo;
        private List<CommentlistBean> commentlist;

        public List<CommentlistBean> getCommentlist() {
            return commentlist;
        }

        public GoodsinfoBean getGoodsinfo() {
            return goodsinfo;
        }

        public void setCommentlist(List<CommentlistBean> commentlist) {
            this.commentlist = commentlist;
        }

        public void setGoodsinfo(GoodsinfoBean goodsinfo) {
            this.goodsinfo = goodsinfo;
        }

        /**
         * Carries just two descriptive strings, while GetGoodsDetailsBean's GoodsinfoBean has
         * rate_desc among many other fields; moving data between them means copying rate_desc by
         * hand.
         */
        public static class GoodsinfoBean {

            private String comment_desc;
            private String rate_desc;

            public String getComment_desc() {
                return comment_desc;
            }

            public String getRate_desc() {
                return rate_desc;
            }

            public void setComment_desc(String comment_desc) {
                this.comment_desc = comment_desc;
            }

            public void setRate_desc(String rate_desc) {
                this.rate_desc = rate_desc;
            }
        }

        /**
         * Has no comment or user id, unlike CommentBean, so entries cannot be told apart by id;
         * goods_id alone ties each one to a goods item.
         */
        public static class CommentlistBean {

            private int goods_id;
            /**
             * add_time is a raw string; sorting by time needs it parsed, since string order only
             * matches time order when every value uses the same fixed-width format.
             */
            private String add_time;
            private String head_pic;
            private String nickname;
            private String content;
            private String replycontent;

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setReplycontent(String replycontent) {
                this.replycontent = replycontent;
            }
        }
    }
}
