/*
 * Holds a status envelope whose count is a String, plus a single Data object rather than a list.
 * Data carries two int totals and a list of ListBean entries, and each ListBean holds a key, a
 * display name, a string count, a directly flag and a list of Children leaves. Access runs
 * top-down through getData, getList and a ListBean's getChildren. Each step needs a null check
 * because no field starts with an object. Setters keep the passed references, getters return them
 * unchanged, and every class is Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonActiveCountTeamInfo implements Serializable{
    private boolean success;
    private int code;
    private String message;
    /**
     * Text here, unlike the int count in PersonActiveCountInfo. Null until set.
     */
    private String count;
    /**
     * A single object rather than a list. It stays null until setData is called, so
     * getData().getList() throws a NullPointerException on an unfilled bean.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class Data implements Serializable{
        /**
         * Both totals are primitive ints and read 0 when never set, so a missing total looks the
         * same as a real zero.
         */
        private int terminalCount;
        private int userCount;
        /**
         * Holds the top-level entries of the tree. Null until set, and the getter returns this
         * same list rather than a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getTerminalCount() {
            return terminalCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTerminalCount(int terminalCount) {
            this.terminalCount = terminalCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public static class ListBean implements Serializable{
            private String count;
            private String showKey;
            private String showName;
            private boolean directly;
            /**
             * Holds leaves only, because Children carries no nested list. The tree therefore has
             * at most two levels below Data.
             */
            private List<Children> children;

            public List<Children> getChildren() {
                return children;
            }

            public String getCount() {
                return count;
            }

            public String getShowKey() {
                return showKey;
            }

            public String getShowName() {
                return showName;
            }

            public boolean isDirectly() {
                return directly;
            }

            public void setChildren(List<Children> children) {
                this.children = children;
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

            public static class Children implements Serializable{
                private String count;
                private String showKey;
                private String showName;
                private boolean directly;
                /**
                 * Starts false. The accessors are isShowExp and setShowExp, so bean tools name the
                 * property showExp even though the field is isShowExp.
                 */
                private boolean isShowExp = false;

                public String getCount() {
                    return count;
                }

                public String getShowKey() {
                    return showKey;
                }

                public String getShowName() {
                    return showName;
                }

                public boolean isDirectly() {
                    return directly;
                }

                public boolean isShowExp() {
                    return isShowExp;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setDirectly(boolean directly) {
                    this.directly = directly;
                }

                public void setShowExp(boolean showExp) {
                    isShowExp = showExp;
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
