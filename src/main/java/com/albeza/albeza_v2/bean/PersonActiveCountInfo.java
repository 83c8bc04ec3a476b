/*
 * Holds a status envelope (an int code, a success flag, a message and an int count) and a list of
 * Data entries. Each Data entry has a key, a display name, a string count and amount, a directly
 * flag and one level of Children entries. Every type is a plain mutable holder: setters store the
 * value or list reference they are given, and getters return that same reference. A caller who
 * edits a returned list therefore edits the bean. All three classes implement Serializable, and
 * nothing here computes or checks a value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonActiveCountInfo implements Serializable {
    private int code;
    /**
     * This is a primitive int, so a count that was never set reads as 0 and can't be told apart
     * from a real zero. The nested levels keep their counts as String instead.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Stays null until setData is called. Java serialization of the bean needs the stored list to
     * be a serializable implementation such as ArrayList.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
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

    public void setCount(int count) {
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
        /**
         * Amount and count are kept as text and never parsed here. Both read null until set.
         */
        private String amount;
        private String count;
        private String showKey;
        private String showName;
        private boolean directly;
        /**
         * The tree is only one level deep here, because Children has no list of its own. Null
         * until setChildren is called.
         */
        private List<Children> children;

        public String getAmount() {
            return amount;
        }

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

        public void setAmount(String amount) {
            this.amount = amount;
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
             * The field is named isShowExp, but its accessors are isShowExp and setShowExp. Bean
             * introspection therefore reports a property called showExp, while field reflection
             * sees isShowExp.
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
