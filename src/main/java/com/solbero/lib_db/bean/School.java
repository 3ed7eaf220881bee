package com.solbero.lib_db.bean;

import com.solbero.jybTeacher.db.gen.ClazzDao;
import com.solbero.jybTeacher.db.gen.DaoSession;

import org.greenrobot.greendao.DaoException;

import java.io.Serializable;
import java.util.List;

/**
 * A school the teacher works at (parsed from the user info, then stored). Its classes are loaded
 * through the DaoSession (Clazz.pSchoolId = schoolId).
 */
public class School implements Serializable {
    private static final long serialVersionUID = 1L;
    private String schoolId;
    private String schoolName;
    private String job;
    private String schoolImage;
    private String pUserId;
    private transient List<Clazz> clazzes;
    private transient DaoSession daoSession;

    public School(String schoolId, String schoolName, String job, String schoolImage, String pUserId) {
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.job = job;
        this.schoolImage = schoolImage;
        this.pUserId = pUserId;
    }

    public School() {
    }

    public String getSchoolId() { return schoolId; }
    public void setSchoolId(String schoolId) { this.schoolId = schoolId; }
    public String getSchoolName() { return schoolName; }
    public void setSchoolName(String schoolName) { this.schoolName = schoolName; }
    public String getJob() { return job; }
    public void setJob(String job) { this.job = job; }
    public String getSchoolImage() { return schoolImage; }
    public void setSchoolImage(String schoolImage) { this.schoolImage = schoolImage; }
    public String getPUserId() { return pUserId; }
    public void setPUserId(String pUserId) { this.pUserId = pUserId; }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<Clazz> getClazzes() {
        if (clazzes == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ClazzDao targetDao = daoSession.getClazzDao();
            List<Clazz> clazzesNew = targetDao._querySchool_Clazzes(schoolId);
            synchronized (this) {
                if (clazzes == null) {
                    clazzes = clazzesNew;
                }
            }
        }
        return clazzes;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetClazzes() {
        clazzes = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
