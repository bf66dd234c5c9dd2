package com.dradalix.locallife.lib.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Envelope of every server reply: whether the call succeeded, the server's code and its message.
 * Responses with a payload extend it and add their own {@code result}; their Parcel constructors
 * call {@code super(in)} first, so the fields here are written and read before theirs.
 */
public class CommonResponse implements Parcelable {

    private boolean success;
    private String code;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // No file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a byte, 1 or 0.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeString(this.message);
    }

    public CommonResponse() {
    }

    /**
     * Fields are read in the order writeToParcel writes them; a subclass reads its own fields
     * after this.
     */
    protected CommonResponse(Parcel in) {
        this.success = in.readByte() != 0;
        this.code = in.readString();
        this.message = in.readString();
    }

    /**
     * Always builds a plain CommonResponse, so a subclass needs its own CREATOR to come back as
     * itself.
     */
    public static final Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel source) {
            return new CommonResponse(source);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };
}
