/*
 * Holds the signed-in user's profile reply: identity and contact fields, balances and points,
 * verification and credit flags, order counters by stage, and membership with its perks list.
 * Money and point values are all Strings, so no arithmetic or rounding happens here. Flag fields
 * mix int and boolean types, so each one must be read with its own getter and compared the way its
 * type requires.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.List;

/**
 * The signed-in user's profile, counters and membership.
 */
public class GetUserInfoBean {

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

    public static class DataBean {

        private String abouturl;
        private String alipay;
        /**
         * Kept as an int; a missing value reads as 0.
         */
        private int cancelled;
        /**
         * Balances and quotas are Strings; parse them before comparing or summing.
         */
        private String cash_money;
        private String crequota;
        /**
         * Status flags as ints, not booleans; their code values are not defined in this class.
         */
        private int is_credit;
        private int is_qualauth;
        private int is_realauth;
        private int is_zzstatus;
        private String level_img;
        /**
         * Membership perks, each a title and a remark; null unless filled.
         */
        private List<MemberserBean> memberser;
        private String mobile;
        private String nickname;
        private String pay_points;
        private String photo;
        private String privilege;
        private String qq;
        /**
         * Unread message count as a String, while msgcount below is a boolean; they are separate
         * fields and need separate checks.
         */
        private String readmsgcount;
        private String sername;
        private String sex;
        private String user_money;
        private String vipname;
        private String vipprice;
        /**
         * Order counters by stage, as ints; a missing value reads as 0.
         */
        private int waitccomment;
        private int waitpay;
        private int waitreceive;
        private int waitsend;
        private String wechat;
        private String withremark;
        /**
         * is_vip and msgcount are the only booleans in DataBean; their getters are isIs_vip and
         * isMsgcount.
         */
        private boolean is_vip;
        private boolean msgcount;

        public String getAbouturl() {
            return abouturl;
        }

        public String getAlipay() {
            return alipay;
        }

        public int getCancelled() {
            return cancelled;
        }

        public String getCash_money() {
            return cash_money;
        }

        public String getCrequota() {
            return crequota;
        }

        public int getIs_credit() {
            return is_credit;
        }

        public int getIs_qualauth() {
            return is_qualauth;
        }

        public int getIs_realauth() {
            return is_realauth;
        }

        public int getIs_zzstatus() {
            return is_zzstatus;
        }

        public String getLevel_img() {
            return level_img;
        }

        public List<MemberserBean> getMemberser() {
            return memberser;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPay_points() {
            return pay_points;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPrivilege() {
            return privilege;
        }

        public String getQq() {
            return qq;
        }

        public String getReadmsgcount() {
            return readmsgcount;
        }

        public String getSername() {
            return sername;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getVipname() {
            return vipname;
        }

        public String getVipprice() {
            return vipprice;
        }

        public int getWaitccomment() {
            return waitccomment;
        }

        public int getWaitpay() {
            return waitpay;
        }

        public int getWaitreceive() {
            return waitreceive;
        }

        public int getWaitsend() {
            return waitsend;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWithremark() {
            return withremark;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public boolean isMsgcount() {
            return msgcount;
        }

        /**
         * Perk row with a title and a remark, both shown as given.
         */
        public static class MemberserBean {

            private String remark;
            private String title;

            public String getRemark() {
                return remark;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
