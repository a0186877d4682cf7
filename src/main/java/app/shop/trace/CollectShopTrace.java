/*
 * Room entity for the CollectShopTraceEntry table: one row per caller-supplied shop id, holding
 * the shop as JSON text and a long time.
 */
package app.shop.trace;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "CollectShopTraceEntry")
public class CollectShopTrace {
    /**
     * The key is never generated, so callers must supply a distinct id for each shop.
     */
    @NonNull
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "shop_id")
    public String shopId = "";
    @ColumnInfo(name = "shop_json")
    public String shopJson;
    @ColumnInfo(name = "time")
    public long time;

    public CollectShopTrace(@NonNull String shopId, String shopJson, long time) {
        this.shopId = shopId;
        this.shopJson = shopJson;
        this.time = time;
    }
}
