/*
 * The full constructor and the setters carry every stored field, and only schoolInfos and
 * daoSession stay outside them. getSchoolInfos needs __setDaoSession to have been called first. It
 * queries the schools by userId on a cache miss and keeps the list until resetSchoolInfos clears
 * it.
 */
package com.solbero.lib_db.bean;

import com.solbero.jybTeacher.db.gen.DaoSession;
import com.solbero.jybTeacher.db.gen.SchoolDao;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * The logged-in user, kept locally as row 1. Its schools are loaded through the DaoSession
 * (School.pUserId = userId).
 */
public class User {
    /**
     * Boxed Long, so the key can be null.
     */
    private Long id;
    private String userId;
    private String token;
    private String nickName;
    private String userName;
    private String sign;
    private String birthday;
    private String userSex;
    private String userHeadImg;
    private String userMobile;
    private String address;
    private int icSex;
    private int normalHeadIC;
    // transient: Gson copies (modelA2B) leave it out and load it again through the session
    private transient List<School> schoolInfos;
    private transient DaoSession daoSession;

    /**
     * schoolInfos and daoSession stay null here, so a User built this way throws on getSchoolInfos
     * until a session is attached.
     */
    public User(Long id, String userId, String token, String nickName, String userName, String sign,
                String birthday, String userSex, String userHeadImg, String userMobile, String address,
                int icSex, int normalHeadIC) {
        this.id = id;
        this.userId = userId;
        this.token = token;
        this.nickName = nickName;
        this.userName = userName;
        this.sign = sign;
        this.birthday = birthday;
        this.userSex = userSex;
        this.userHeadImg = userHeadImg;
        this.userMobile = userMobile;
        this.address = address;
        this.icSex = icSex;
        this.normalHeadIC = normalHeadIC;
    }

    public User() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getUserSex() { return userSex; }
    public void setUserSex(String userSex) { this.userSex = userSex; }
    public String getUserHeadImg() { return userHeadImg; }
    public void setUserHeadImg(String userHeadImg) { this.userHeadImg = userHeadImg; }
    public String getUserMobile() { return userMobile; }
    public void setUserMobile(String userMobile) { this.userMobile = userMobile; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getIcSex() { return icSex; }
    public void setIcSex(int icSex) { this.icSex = icSex; }
    public int getNormalHeadIC() { return normalHeadIC; }
    public void setNormalHeadIC(int normalHeadIC) { this.normalHeadIC = normalHeadIC; }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<School> getSchoolInfos() {
        if (schoolInfos == null) {
            // The session is read once into a local, so it cannot change between the null check
            // and the query.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SchoolDao targetDao = daoSession.getSchoolDao();
            // The query runs outside the lock, so two threads can both run it at once.
            List<School> schoolInfosNew = targetDao._queryUser_SchoolInfos(userId);
            synchronized (this) {
                // Under the lock only the first list is stored and any later one is dropped, so
                // every caller gets the same list.
                if (schoolInfos == null) {
                    schoolInfos = schoolInfosNew;
                }
            }
        }
        // The cached list is reused; School rows changed afterwards are seen only after
        // resetSchoolInfos.
        return schoolInfos;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSchoolInfos() {
        // This method takes the same lock as the assignment in getSchoolInfos.
        schoolInfos = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
