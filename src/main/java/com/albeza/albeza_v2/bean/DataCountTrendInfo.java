package com.albeza.albeza_v2.bean;

import java.util.List;

public class DataCountTrendInfo {

    public static class Data {
        private List<String> transAmount;
        private List<String> activeTerminal;
        private List<String> unstandardTerminal;
        private List<String> newTerminal;
        private List<String> averageTransAmount;

        public List<String> getTransAmount() {
            return transAmount;
        }

        public List<String> getActiveTerminal() {
            return activeTerminal;
        }

        public List<String> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public List<String> getNewTerminal() {
            return newTerminal;
        }

        public List<String> getAverageTransAmount() {
            return averageTransAmount;
        }
    }
}
