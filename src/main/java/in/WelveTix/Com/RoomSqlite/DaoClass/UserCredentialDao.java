/*
 * Declares the Room queries on UserDataBean: replace-on-conflict inserts, updates of name and pin
 * code or of coin for one id, a delete of all rows, and a single-bean read.
 */
package in.WelveTix.Com.RoomSqlite.DaoClass;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import in.WelveTix.Com.Bean.UserDataBean;

@Dao
public interface UserCredentialDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(UserDataBean userData);

    @Query("UPDATE UserDataBean SET name = :name ,pin_code= :pin WHERE  id=:id")
    public void updateProfile(String name,String pin,int id);

    @Query("UPDATE UserDataBean SET coin = :coin WHERE  id=:id")
    public void updateCoin(int coin,int id);

    @Query("DELETE FROM UserDataBean")
    public void detete();

    /**
     * Returns one bean rather than a list, so a caller sees at most one row.
     */
    @Query("SELECT * FROM UserDataBean")
    public UserDataBean getUserCredential();
}
