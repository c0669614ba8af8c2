/*
 * Wraps a list of question entries with a status code and a message. Each entry names a goods item
 * by id and name, with its thumb, the question text and the reply. The list is stored and returned
 * as the same reference, so changes a caller makes through getData show up in this bean.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;


public class AskBean {

    /**
     * Null, not empty, until setData is called, so a loop over getData needs a null check first.
     */
    private List<Asklist> data;
    private int errcode;
    private String message;


    public List<Asklist> getData() {
        return data;
    }

    public void setData(List<Asklist> data) {
        this.data = data;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Non-static inner class: each Asklist needs an enclosing AskBean, as in bean.new Asklist().
     */
    public class Asklist {

        private String goods_name;
        private int goodsid;
        private String quest;
        private String reply;
        private String thumb;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public String getQuest() {
            return quest;
        }

        public void setQuest(String quest) {
            this.quest = quest;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
