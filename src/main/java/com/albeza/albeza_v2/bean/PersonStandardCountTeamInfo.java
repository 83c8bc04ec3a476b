/*
 * Holds a status envelope with a String count and a single Data object, which carries two int
 * totals and a list of ListBean nodes. Below Data the tree runs four node levels deep: ListBean
 * holds Children, Children holds Children1, and Children1 holds ChildrenBean leaves. The count
 * type changes with depth: String on ListBean and Children, int on Children1. Code that sums or
 * compares counts across levels must therefore convert between them. Children exposes its list
 * through getChildren1 and setChildren1, while every other level uses getChildren; all classes
 * implement Serializable and only store and return values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonStandardCountTeamInfo implements Serializable{
    private int code;
    /**
     * Text. Null until set.
     */
    private String count;
    /**
     * Null until setData runs. Walking down the tree needs a null check at Data and at every
     * children list.
     */
    private Data data;
    private String message;
    private boolean success;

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
         * Primitive ints, so they read 0 when never set.
         */
        private int terminalCount;
        private int userCount;
        /**
         * The first node level of the tree. Null until set.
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
            /**
             * A String here, while the Children1 level two steps down uses an int.
             */
            private String count;
            private String showKey;
            private String showName;
            private boolean directly;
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
                 * Starts false and exists only at this level of the tree. Bean introspection names
                 * the property showExp from isShowExp and setShowExp, while the field is
                 * isShowExp.
                 */
                private boolean isShowExp = false;
                /**
                 * The field is children, but the accessors are getChildren1 and setChildren1. Bean
                 * introspection therefore sees a property named children1 while field reflection
                 * sees children, and renaming either side changes the name such tools use.
                 */
                private List<Children1> children;

                public List<Children1> getChildren1() {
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

                public boolean isShowExp() {
                    return isShowExp;
                }

                public void setChildren1(List<Children1> children1) {
                    this.children = children1;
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

                public static class Children1 implements Serializable{

                    /**
                     * A primitive int, so it reads 0 when unset, unlike the String counts on
                     * ListBean and Children above it.
                     */
                    private int count;
                    private String showKey;
                    private String showName;
                    private boolean directly;
                    /**
                     * Holds the leaves. Null until set.
                     */
                    private List<ChildrenBean> children;

                    public List<ChildrenBean> getChildren() {
                        return children;
                    }

                    public int getCount() {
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

                    public void setChildren(List<ChildrenBean> children) {
                        this.children = children;
                    }

                    public void setCount(int count) {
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

                    /**
                     * Leaf level. Its count is a String again.
                     */
                    public static class ChildrenBean implements Serializable{
                        private String count;
                        private String showKey;
                        private String showName;
                        private boolean directly;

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
    }
}
