/*
 * Holds one conference's state code, room index, duration, and begin and end times as plain
 * fields, with a getter and setter for each. Nothing is checked, so any value, including null
 * times, is stored as given.
 */
package com.valbetro.mvm.model;

public class ConfState {
    private int confState;
    private int roomIndex;
    private int confDuration;
    private String confBeginTime;
    private String confEndTime;

    public int getConfState() {
        return confState;
    }

    public void setConfState(int confState) {
        this.confState = confState;
    }

    public int getRoomIndex() {
        return roomIndex;
    }

    public void setRoomIndex(int roomIndex) {
        this.roomIndex = roomIndex;
    }

    public int getConfDuration() {
        return confDuration;
    }

    public void setConfDuration(int confDuration) {
        this.confDuration = confDuration;
    }

    public String getConfBeginTime() {
        return confBeginTime;
    }

    public void setConfBeginTime(String confBeginTime) {
        this.confBeginTime = confBeginTime;
    }

    public String getConfEndTime() {
        return confEndTime;
    }

    public void setConfEndTime(String confEndTime) {
        this.confEndTime = confEndTime;
    }

    @Override
    public String toString() {
        return "ConfState [confState=" + confState + ", roomIndex=" + roomIndex + ", confDuration=" + confDuration + ", confBeginTime=" + confBeginTime + ", confEndTime=" + confEndTime + "]";
    }

}
