/*
 * Holds a status envelope with a String count and a list of Data nodes forming a tree up to four
 * levels deep: Data holds Children1, which holds Children2, which holds Children3 leaves. At every
 * level showKey, showName and count start as empty strings and directly starts false, so an
 * unfilled node reads "" and false. Each children list, however, starts null and must be checked
 * before walking down. A caller reaches a leaf with
 * getData().get(i).getChildren().get(j).getChildren().get(k).getChildren().get(m); the same
 * getChildren name returns a different element type at each level. Only Children1 carries the
 * isShowExp flag, and all classes implement Serializable without computing anything.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonStandardCountInfo implements Serializable {
    private int code;
    /**
     * Text, unlike the int count in PersonActiveCountInfo. Null until set.
     */
    private String count;
    private String message;
    private boolean success;
    /**
     * Null until setData runs. The getter returns this same list rather than a copy.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public List<Data> getData() {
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

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public static class Data implements Serializable{
        private String showKey = "";
        private String showName = "";
        private String count = "";
        private boolean directly = false;
        /**
         * The only field at this level with no default, so it reads null until setChildren is
         * called.
         */
        private List<Children1> children;

        public List<Children1> getChildren() {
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

        public void setChildren(List<Children1> children) {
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

        public static class Children1 implements Serializable{
            private String showKey = "";
            private String showName = "";
            private String count = "";
            private boolean directly = false;
            /**
             * Starts false. Bean introspection maps isShowExp and setShowExp to a property named
             * showExp, while the field name is isShowExp.
             */
            private boolean isShowExp = false;
            /**
             * Null until set. Java serialization of a filled tree needs every stored list, at
             * every level, to be a serializable implementation such as ArrayList.
             */
            private List<Children2> children;

            public List<Children2> getChildren() {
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

            public void setChildren(List<Children2> children) {
                this.children = children;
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

            public static class Children2 implements Serializable{
                private String showKey = "";
                private String showName = "";
                private String count = "";
                private boolean directly = false;
                /**
                 * Holds Children3 nodes. Null until set.
                 */
                private List<Children3> children;

                public List<Children3> getChildren() {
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

                public void setChildren(List<Children3> children) {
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

                /**
                 * This is the leaf level: it declares no children list, so the tree ends here.
                 */
                public static class Children3 implements Serializable{
                    private String showKey = "";
                    private String showName = "";
                    private String count = "";
                    private boolean directly = false;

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
