/*
 * Checks two model classes. A ReqConfWebParam sent through a Parcel must come back with the same
 * field values. ConfState's toString must print its fields in a fixed order and format.
 */
package com.valbetro.mvm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    /**
     * Writes the object, rewinds the parcel and reads a new object back with CREATOR, as Android
     * does between processes.
     */
    private static ReqConfWebParam throughParcel(ReqConfWebParam param) {
        Parcel parcel = Parcel.obtain();
        param.writeToParcel(parcel, 0);
        // The rewind to the start is needed because createFromParcel must read from where
        // writeToParcel began. Without it, reading would start past the written data.
        parcel.setDataPosition(0);
        ReqConfWebParam copy = ReqConfWebParam.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void reqConfWebParamComesBackWholeThroughAParcel() {
        ReqConfWebParam param = new ReqConfWebParam("product", "cps.example", "8080", "user", "secret",
                "web2", "type", "code", "title", "confpw", "1234", "group", 1);
        param.setRemainingTime("90");
        param.setCouponId("coupon");
        param.setTranslater("translater");
        param.setCreator("creator");
        param.setIsGuest(2);

        // toString prints every field, each under its own name.
        assertEquals(param.toString(), throughParcel(param).toString());
    }

    @Test
    public void nullConfPasswordReadsAndTravelsAsEmpty() {
        ReqConfWebParam param = new ReqConfWebParam();
        // A new object's password is null, and it stays null after the parcel round trip.
        assertTrue(throughParcel(param).toString().contains("confpwd=null,"));

        assertEquals("", param.getConfpwd());
        // The getter returned empty, and the copy made afterwards also carries empty. So reading
        // the password replaced the stored null.
        assertTrue(throughParcel(param).toString().contains("confpwd=,"));
    }

    @Test
    public void confStatePrintsItsState() {
        ConfState state = new ConfState();
        state.setConfState(2);
        state.setRoomIndex(3);
        state.setConfDuration(60);
        state.setConfBeginTime("09:00");
        state.setConfEndTime("10:00");

        assertEquals("ConfState [confState=2, roomIndex=3, confDuration=60, confBeginTime=09:00, confEndTime=10:00]", state.toString());
    }
}
