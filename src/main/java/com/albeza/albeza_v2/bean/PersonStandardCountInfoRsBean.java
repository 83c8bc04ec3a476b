/*
 * Holds a status envelope with int code, count and total, plus a single DataBean. DataBean carries
 * two int totals and a list of ListBean nodes; ListBean holds ChildrenBeanXX nodes, which hold
 * ChildrenBeanX nodes, which hold ChildrenBean leaves. Every count at every level is a primitive
 * int, so a value never set reads 0, while strings and lists read null. None of these classes
 * implements Serializable, so unlike the other beans shown here an instance can't go through Java
 * object serialization as is. Accessors only store and return references; nothing is validated or
 * derived.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class PersonStandardCountInfoRsBean {

    private int code;
    private boolean success;
    private String message;
    /**
     * A primitive int like total, so both read 0 when the bean is filled without them.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Declared after the count accessors rather than with the other fields. Member order in a Java
     * class has no effect on behavior, so moving it changes nothing.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A single object, not a list. It is null until setData is called, so getData().getList()
     * throws on an unfilled bean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * Both totals read 0 if never set, so a missing total can't be told apart from a real
         * zero.
         */
        private int terminalCount;
        private int userCount;
        /**
         * The top level of the tree. Null until set.
         */
        private List<ListBean> list;

        public int getTerminalCount() {
            return terminalCount;
        }

        public void setTerminalCount(int terminalCount) {
            this.terminalCount = terminalCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Unlike the Serializable ListBean classes in the two team beans, its count is an int
         * here, not a String.
         */
        public static class ListBean {
            private int count;
            private String showKey;
            private String showName;
            private boolean directly;
            /**
             * Element types nest in this order: ChildrenBeanXX under ListBean, ChildrenBeanX under
             * that, and ChildrenBean at the leaves.
             */
            private List<ChildrenBeanXX> children;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getShowKey() {
                return showKey;
            }

            public void setShowKey(String showKey) {
                this.showKey = showKey;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public boolean isDirectly() {
                return directly;
            }

            public void setDirectly(boolean directly) {
                this.directly = directly;
            }

            public List<ChildrenBeanXX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanXX> children) {
                this.children = children;
            }

            public static class ChildrenBeanXX {
                private int count;
                private String showKey;
                private String showName;
                private boolean directly;
                /**
                 * Null until set. The getter returns the stored list itself, so adding to it
                 * changes this node.
                 */
                private List<ChildrenBeanX> children;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getShowKey() {
                    return showKey;
                }

                public void setShowKey(String showKey) {
                    this.showKey = showKey;
                }

                public String getShowName() {
                    return showName;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }

                public boolean isDirectly() {
                    return directly;
                }

                public void setDirectly(boolean directly) {
                    this.directly = directly;
                }

                public List<ChildrenBeanX> getChildren() {
                    return children;
                }

                public void setChildren(List<ChildrenBeanX> children) {
                    this.children = children;
                }

                public static class ChildrenBeanX {
                    private int count;
                    private String showKey;
                    private String showName;
                    private boolean directly;
                    /**
                     * Holds the leaves. Null until set.
                     */
                    private List<ChildrenBean> children;

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }

                    public String getShowKey() {
                        return showKey;
                    }

                    public void setShowKey(String showKey) {
                        this.showKey = showKey;
                    }

                    public String getShowName() {
                        return showName;
                    }

                    public void setShowName(String showName) {
                        this.showName = showName;
                    }

                    public boolean isDirectly() {
                        return directly;
                    }

                    public void setDirectly(boolean directly) {
                        this.directly = directly;
                    }

                    public List<ChildrenBean> getChildren() {
                        return children;
                    }

                    public void setChildren(List<ChildrenBean> children) {
                        this.children = children;
                    }

                    /**
                     * Leaf level with no children list. Its count is an int, as at every level
                     * above it.
                     */
                    public static class ChildrenBean {
                        private int count;
                        private String showKey;
                        private String showName;
                        private boolean directly;

                        public int getCount() {
                            return count;
                        }

                        public void setCount(int count) {
                            this.count = count;
                        }

                        public String getShowKey() {
                            return showKey;
                        }

                        public void setShowKey(String showKey) {
                            this.showKey = showKey;
                        }

                        public String getShowName() {
                            return showName;
                        }

                        public void setShowName(String showName) {
                            this.showName = showName;
                        }

                        public boolean isDirectly() {
                            return directly;
                        }

                        public void setDirectly(boolean directly) {
                            this.directly = directly;
                        }
                    }
                }
            }
        }
    }
}
