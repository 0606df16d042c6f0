package com.xm.fine_food.bean;

import java.util.List;

/**
 * Questions with their answers: the built-in ones, then the user's own feedback. code 1 means
 * success.
 */
public class FeedbackBean {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String description;
        private String answer;

        public String getDescription() {
            return description;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
