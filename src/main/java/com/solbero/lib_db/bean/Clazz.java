/*
 * A serializable bean whose fields are set through the full constructor or one by one through the
 * setters. School.getClazzes finds classes by matching pSchoolId against the school's schoolId.
 */
package com.solbero.lib_db.bean;

import java.io.Serializable;

/** A class of a school (parsed from the user info, then stored; pSchoolId = its school). */
public class Clazz implements Serializable {
    /**
     * A fixed ID keeps instances that were serialized earlier readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String clazzId;
    private String clazzName;
    private String gradeLabel;
    /**
     * This value matches School.schoolId; School's class query uses it.
     */
    private String pSchoolId;
    private int studentNum;
    private String clazzImgUrl;

    public Clazz(String clazzId, String clazzName, String gradeLabel, String pSchoolId, int studentNum,
                 String clazzImgUrl) {
        this.clazzId = clazzId;
        this.clazzName = clazzName;
        this.gradeLabel = gradeLabel;
        this.pSchoolId = pSchoolId;
        this.studentNum = studentNum;
        this.clazzImgUrl = clazzImgUrl;
    }

    /**
     * An empty instance can be created and then filled through the setters.
     */
    public Clazz() {
    }

    public String getClazzId() { return clazzId; }
    public void setClazzId(String clazzId) { this.clazzId = clazzId; }
    public String getClazzName() { return clazzName; }
    public void setClazzName(String clazzName) { this.clazzName = clazzName; }
    public String getGradeLabel() { return gradeLabel; }
    public void setGradeLabel(String gradeLabel) { this.gradeLabel = gradeLabel; }
    /**
     * The p is capitalised in the getter and setter names.
     */
    public String getPSchoolId() { return pSchoolId; }
    public void setPSchoolId(String pSchoolId) { this.pSchoolId = pSchoolId; }
    public int getStudentNum() { return studentNum; }
    public void setStudentNum(int studentNum) { this.studentNum = studentNum; }
    public String getClazzImgUrl() { return clazzImgUrl; }
    public void setClazzImgUrl(String clazzImgUrl) { this.clazzImgUrl = clazzImgUrl; }
}
