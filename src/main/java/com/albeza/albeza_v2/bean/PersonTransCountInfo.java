/*
 * Models a transaction summary as a three-level tree. The top object carries status fields and a
 * list of Data entries. Each Data holds Children1 entries, and each Children1 holds Children2
 * leaves, which have no list of their own. Every level repeats amount, count, directly, showKey
 * and showName, so one display routine can read any node through the same getters. All values are
 * filled through setters or by a parser matching field names to the keys in the sample JSON, and
 * no method here computes or checks a total.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested level also implements Serializable, because Java serialization of the whole tree
 * fails if any object it reaches is not serializable.
 */
public class PersonTransCountInfo implements Serializable {

    /**
     * code : 0
     * count : 14
     * data : [{"amount":"50","children":[{"amount":"50","children":[{"amount":"15","count":"1","directly":false,"showKey":"sn6666566652","showName":"多彩宝-刷卡"},{"amount":"25","count":"3","directly":false,"showKey":"sn666657","showName":"多彩宝-扫码"},{"amount":"10","count":"2","directly":false,"showKey":"snou7888","showName":"京东闪付"}],"count":"6","directly":true,"showKey":"unbox2","showName":"我的伙伴"}],"count":"6","showKey":"unbox","showName":"我的伙伴"},{"amount":"5","children":[{"amount":"5","children":[{"amount":"5","count":"8","directly":false,"showKey":"6666566652","showName":"三方快捷"}],"count":"8","directly":true,"showKey":"unbox2","showName":"我的伙伴"}],"count":"8","directly":true,"showKey":"myself","showName":"本人"}]
     * message :
     * success : true
     */

    private int code;
    /**
     * Kept as a String even though the sample shows a number, so callers must parse it. In the
     * sample it is 14 while data has two entries, so it is not the list length.
     */
    private String count;
    private String message;
    private boolean success;
    /**
     * Stays null until setData or a parser assigns it, so callers should check it before
     * iterating.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Top level of the tree. In the sample, its amount 50 and count 6 equal those of its single
     * Children1 entry, but nothing here keeps parent and child values in step.
     */
    public static class Data implements Serializable{
        /**
         * amount : 50
         * children : [{"amount":"50","children":[{"amount":"15","count":"1","directly":false,"showKey":"sn6666566652","showName":"多彩宝-刷卡"},{"amount":"25","count":"3","directly":false,"showKey":"sn666657","showName":"多彩宝-扫码"},{"amount":"10","count":"2","directly":false,"showKey":"snou7888","showName":"京东闪付"}],"count":"6","directly":true,"showKey":"unbox2","showName":"我的伙伴"}]
         * count : 6
         * directly : false
         * showKey : unbox
         * showName : 我的伙伴
         */

        private String amount;
        /**
         * Amount and count arrive as strings such as "50" and "6". Any sum or comparison needs
         * parsing first, and parsing fails on a null or non-numeric value.
         */
        private String count;
        private boolean directly;
        private String showKey;
        private String showName;
        /**
         * Null when the node was built without children, so a walk down the tree must guard each
         * level.
         */
        private List<Children1> children;

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public boolean isDirectly() {
            return directly;
        }

        public String getShowKey() {
            return showKey;
        }

        public String getShowName() {
            return showName;
        }

        public List<Children1> getChildren() {
            return children;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDirectly(boolean directly) {
            this.directly = directly;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setChildren(List<Children1> children) {
            this.children = children;
        }

        /**
         * Second level, declared static so it can be created without an enclosing Data instance.
         */
        public static class Children1 implements Serializable{
            /**
             * amount : 50
             * children : [{"amount":"15","count":"1","directly":false,"showKey":"sn6666566652","showName":"多彩宝-刷卡"},{"amount":"25","count":"3","directly":false,"showKey":"sn666657","showName":"多彩宝-扫码"},{"amount":"10","count":"2","directly":false,"showKey":"snou7888","showName":"京东闪付"}]
             * count : 6
             * directly : true
             * showKey : unbox2
             * showName : 我的伙伴
             */

            private String amount;
            private String count;
            private boolean directly;
            private String showKey;
            private String showName;
            /**
             * Not among the sample's keys. It starts false and holds per-item state stored next to
             * the parsed values; setShowExp changes it and isShowExp reads it.
             */
            private boolean isShowExp=false;
            /**
             * Leaf list for this node, and null until set, just like the lists above it.
             */
            private List<Children2> children;

            public String getAmount() {
                return amount;
            }

            public String getCount() {
                return count;
            }

            public boolean isDirectly() {
                return directly;
            }

            public String getShowKey() {
                return showKey;
            }

            public String getShowName() {
                return showName;
            }

            public boolean isShowExp() {
                return isShowExp;
            }
            public List<Children2> getChildren() {
                return children;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setDirectly(boolean directly) {
                this.directly = directly;
            }

            public void setShowKey(String showKey) {
                this.showKey = showKey;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public void setShowExp(boolean showExp) {
                isShowExp = showExp;
            }

            public void setChildren(List<Children2> children) {
                this.children = children;
            }

            /**
             * Leaf level: it has no children field, so the tree never nests deeper than three
             * levels. In the sample, the three leaves under the first branch have amounts 15, 25
             * and 10, which sum to the parent's 50, and counts 1, 3 and 2, which sum to 6.
             */
            public static class Children2 implements Serializable{
                /**
                 * amount : 15
                 * count : 1
                 * directly : false
                 * showKey : sn6666566652
                 * showName : 多彩宝-刷卡
                 */

                private String amount;
                private String count;
                /**
                 * In the sample, leaves carry false here while their Children1 parent carries
                 * true. The flag is stored as given, not derived from the node's depth.
                 */
                private boolean directly;
                private String showKey;
                private String showName;

                public String getAmount() {
                    return amount;
                }

                public String getCount() {
                    return count;
                }

                public boolean isDirectly() {
                    return directly;
                }

                public String getShowKey() {
                    return showKey;
                }

                public String getShowName() {
                    return showName;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setDirectly(boolean directly) {
                    this.directly = directly;
                }

                public void setShowKey(String showKey) {
                    this.showKey = showKey;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }
            }
        }
    }
}
