/*
 * Pairs one goods record (id, name, thumb) with its list of question and reply pairs. Unlike the
 * sibling response beans, it carries no status code or message. Both nested classes are non-static
 * inner classes, so each instance is tied to an AsklistBean and is built with outer.new.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;


public class AsklistBean {

    private List<Consultlist> consultlist;
    private Goodsinfo goodsinfo;


    public List<Consultlist> getConsultlist() {
        return consultlist;
    }

    public void setConsultlist(List<Consultlist> consultlist) {
        this.consultlist = consultlist;
    }

    public Goodsinfo getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(Goodsinfo goodsinfo) {
        this.goodsinfo = goodsinfo;
    }


    public class Consultlist {

        private String quest;

        private String reply;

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
    }

    public class Goodsinfo {

        /**
         * id is a String here, while AskBean.Asklist keeps its goods id as an int, so matching the
         * two needs a conversion.
         */
        private String id;
        private String goods_name;
        private String thumb;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

}
