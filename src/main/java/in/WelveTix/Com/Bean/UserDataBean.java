/*
 * Serves as both the Gson model of the user in server answers and the Room entity; Gson maps JSON
 * keys through @SerializedName, while Room, with no column annotations, names columns after the
 * fields.
 */
package in.WelveTix.Com.Bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as the server sends it and as the one Room row keeps it.
 */
@Entity
public class UserDataBean {
    @PrimaryKey
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /**
     * Kept as text, so a PIN with a leading zero such as "012345" is not turned into 12345.
     */
    @SerializedName("pin_code")
    private String pin_code;
    @SerializedName("coin")
    private int coin;
    @SerializedName("district")
    private String district;
    @SerializedName("referral_code")
    private String referral_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPin_code() {
        return pin_code;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }
}
