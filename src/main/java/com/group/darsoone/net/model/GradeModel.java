/*
 * Maps the grade list reply, where data.grade is a list of id and education pairs.
 */
package com.group.darsoone.net.model;

import java.util.ArrayList;

public class GradeModel {

    public class Root {
        public Data data;
        public Object error;
        public boolean status;
    }
    public class Data {
        public ArrayList<Grade> grade;
    }

    public class Grade {
        public int id;
        public String education;
    }
}
