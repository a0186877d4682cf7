/*
 * Room entity for the ShopTraceEntry table, with the same columns as CollectShopTrace but stored
 * in its own table.
 */
package app.shop.trace;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ShopTraceEntry")
public class ShopTrace {
    /**
     * Rows are keyed by the caller's shop id; the empty default only keeps the field non-null
     * before the constructor assigns it.
     */
    @NonNull
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "shop_id")
    public String shopId = "";
    @ColumnInfo(name = "shop_json")
    public String shopJson;
    @ColumnInfo(name = "time")
    public long time;

    public ShopTrace(@NonNull String shopId, String shopJson, long time) {
        this.shopId = shopId;
        this.shopJson = shopJson;
        this.time = time;
    }
}
