/*
 * Carries connection and conference request parameters, such as server address and port, user
 * credentials, conference code, title and PIN, as a Parcelable so they can pass between Android
 * components. Values come in through a constructor or the setters. writeToParcel flattens them,
 * and CREATOR rebuilds an object with the same field values through the Parcel constructor. A
 * Parcel holds no field names, so both sides must list the fields in the same order and with the
 * same types.
 */
package com.valbetro.mvm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqConfWebParam implements Parcelable {
    private String productname;
    private String cpsip;      // CPS IP
    private String cpsport;    // CPS PORT
    private String userid;    // USER ID
    private String userpwd;    // USER PWD
    private String webversion;    // WEB VERSION
    private String conftype;
    private String confcode;    // CONFCODE
    private String conftitle;    // CONFTITLE
    private String confpwd;
    private String pin;    // PIN
    private String groupcode;
    private String remainingTime;
    private String couponId;
    private String translater;
    private String creator;
    /**
     * These two are ints rather than strings. They default to 0 when a constructor does not set
     * them and are the last two values in the parcel.
     */
    private int isScheme;
    private int isGuest;

    /**
     * Reads sixteen strings and then two ints, in exactly the order writeToParcel writes them.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value.
     */
    public ReqConfWebParam(Parcel src) {
        productname = src.readString();
        cpsip = src.readString();
        cpsport = src.readString();
        userid = src.readString();
        userpwd = src.readString();
        webversion = src.readString();
        conftype = src.readString();
        confcode = src.readString();
        conftitle = src.readString();
        confpwd = src.readString();
        pin = src.readString();
        groupcode = src.readString();
        remainingTime = src.readString();
        couponId = src.readString();
        translater = src.readString();
        creator = src.readString();
        isScheme = src.readInt();
        isGuest = src.readInt();
    }

    /**
     * Leaves every field null or 0, to be filled through the setters.
     */
    public ReqConfWebParam() {

    }

    /**
     * Sets thirteen fields; remainingTime, couponId, translater, creator and isGuest stay null or
     * 0.
     */
    public ReqConfWebParam(String productname
                            , String cpsip
                            , String cpsport
                            , String userid
                            , String userpwd
                            , String webversion
                            , String conftype
                            , String confcode
                            , String conftitle
                            , String confpwd
                            , String pin
                            , String groupcode
                            ,int isScheme) {
        this.productname = productname;
        this.cpsip = cpsip;
        this.cpsport = cpsport;
        this.userid = userid;
        this.userpwd = userpwd;
        this.webversion = webversion;
        this.conftype = conftype;
        this.confcode = confcode;
        this.conftitle = conftitle;
        this.confpwd = confpwd;
        this.pin = pin;
        this.groupcode = groupcode;
        this.isScheme = isScheme;
    }

    /**
     * Takes confcode, pin, conftitle and groupcode in a different order than the other
     * constructor, so positional arguments must follow this order. It has no conftype or confpwd
     * parameter, so those two also stay null.
     */
    public ReqConfWebParam(String productname, String cpsip, String cpsport, String userid, String userpwd, String webversion, String confcode, String pin, String conftitle, String groupcode, int isScheme) {
        this.productname = productname;
        this.cpsip = cpsip;
        this.cpsport = cpsport;
        this.userid = userid;
        this.userpwd = userpwd;
        this.webversion = webversion;
        this.confcode = confcode;
        this.pin = pin;
        this.conftitle = conftitle;
        this.groupcode = groupcode;
        this.isScheme = isScheme;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    /**
     * setConfpwd and setConfpw both write the same field.
     */
    public void setConfpwd(String confpwd) {
        this.confpwd = confpwd;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getCpsip() {
        return cpsip;
    }

    public void setCpsip(String cpsip) {
        this.cpsip = cpsip;
    }

    public String getCpsport() {
        return cpsport;
    }

    public void setCpsport(String cpsport) {
        this.cpsport = cpsport;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserpwd() {
        return userpwd;
    }

    public void setUserpwd(String userpwd) {
        this.userpwd = userpwd;
    }

    public String getWebversion() {
        return webversion;
    }

    public void setWebversion(String webversion) {
        this.webversion = webversion;
    }

    public String getConftype() {
        return conftype;
    }

    public void setConftype(String conftype) {
        this.conftype = conftype;
    }

    public String getConfcode() {
        return confcode;
    }

    public void setConfcode(String confcode) {
        this.confcode = confcode;
    }

    public String getConftitle() {
        return conftitle;
    }

    public void setConftitle(String conftitle) {
        this.conftitle = conftitle;
    }

    public String getConfpwd() {
        // A null password is replaced by an empty string and stored. After this call the field,
        // and any later parcel or toString, holds that empty string instead of null.
        if (confpwd == null)
            this.confpwd = "";
        return confpwd;
    }

    public void setConfpw(String confpwd) {
        this.confpwd = confpwd;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getTranslater() {
        return translater;
    }

    public void setTranslater(String translater) {
        this.translater = translater;
    }

    /**
     * Returns the creator string field; the name getCreator is used by the static method that
     * returns CREATOR.
     */
    public String getCreatorValue() {
        return this.creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getIsScheme() {
        return isScheme;
    }

    public void setIsScheme(int isScheme) {
        this.isScheme = isScheme;
    }

    /**
     * Returns the int as stored, not a boolean.
     */
    public int isGuest() {
        return isGuest;
    }

    public void setIsGuest(int isGuest) {
        this.isGuest = isGuest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // readString returns null for a null string written here, so unset fields stay null after
        // the round trip.
        dest.writeString(productname);
        dest.writeString(cpsip);
        dest.writeString(cpsport);
        dest.writeString(userid);
        dest.writeString(userpwd);
        dest.writeString(webversion);
        dest.writeString(conftype);
        dest.writeString(confcode);
        dest.writeString(conftitle);
        dest.writeString(confpwd);
        dest.writeString(pin);
        dest.writeString(groupcode);
        dest.writeString(remainingTime);
        dest.writeString(couponId);
        dest.writeString(translater);
        dest.writeString(creator);
        dest.writeInt(isScheme);
        dest.writeInt(isGuest);

    }

    /**
     * Returns the same instance as the static CREATOR field.
     */
    public static Parcelable.Creator<ReqConfWebParam> getCreator() {
        return CREATOR;
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ReqConfWebParam> CREATOR = new Parcelable.Creator<ReqConfWebParam>() {
        public ReqConfWebParam createFromParcel(Parcel source) {
            return new ReqConfWebParam(source);
        }

        public ReqConfWebParam[] newArray(int size) {
            return new ReqConfWebParam[size];
        }
    };

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order.
        return "ReqConfWebParam [productname=" + productname + ", cpsip=" + cpsip + ", cpsport=" + cpsport + ", userid=" + userid + ", userpwd=" + userpwd + ", webversion=" + webversion + ", conftype=" + conftype + ", confcode=" + confcode + ", conftitle=" + conftitle + ", confpwd=" + confpwd + ", pin=" + pin + ", groupcode=" + groupcode + ", remainingTime=" + remainingTime + ", couponId=" + couponId + ", translater=" + translater + ", creator=" + creator
                + ", isScheme=" + isScheme + ", isGuest=" + isGuest + "]";
    }

}
