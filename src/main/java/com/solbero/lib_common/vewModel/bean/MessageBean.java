package com.solbero.lib_common.vewModel.bean;

import java.io.Serializable;

/**
 * A message (comment, like or leave); messageStatus 1 is unread, 2 read. A Java bean, because
 * callers both call setMessageStatus(2) and read messageStatus as a property.
 */
public class MessageBean implements Serializable {
    private String uuid;
    private String busiId;
    private String detailId;
    private MessageType messageType;
    private int messageStatus;
    private String messageTile;
    private String messageContent;
    private String sendTime;
    private String headPortrait;

    public String getUuid() { return uuid; }
    public String getBusiId() { return busiId; }
    public String getDetailId() { return detailId; }
    public MessageType getMessageType() { return messageType; }
    public int getMessageStatus() { return messageStatus; }
    public void setMessageStatus(int messageStatus) { this.messageStatus = messageStatus; }
    public String getMessageTile() { return messageTile; }
    public String getMessageContent() { return messageContent; }
    public String getSendTime() { return sendTime; }
    public String getHeadPortrait() { return headPortrait; }
}
