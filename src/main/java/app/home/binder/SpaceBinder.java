package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.SpaceModel;

import app.util.DeviceUtils;

public class SpaceBinder extends ItemViewBinder<SpaceModel,SpaceBinder.SpaceHolder> {
    /**
     * This is static, so the last SpaceModel passed to a constructor sets the initial height for
     * every holder. The no-arg constructor keeps it.
     */
    private static SpaceModel space;

    public SpaceBinder(SpaceModel space){
        SpaceBinder.space = space;
    }
    public static SpaceModel getSpace(){
        return space;
    }
    public SpaceBinder(){

    }
    @NonNull
    @Override
    public SpaceHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SpaceHolder(inflater.inflate(R.layout.detail_space_layout,parent,false));
    }

    /**
     * Applies the bound model's height (dp, converted to px) to the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull SpaceHolder holder, @NonNull SpaceModel spaceModel) {
        ViewGroup.LayoutParams params = holder.heightView.getLayoutParams();
        params.height = DeviceUtils.dpToPx(spaceModel.getHeight());
        holder.heightView.setLayoutParams(params);
    }

    public static class SpaceHolder extends RecyclerView.ViewHolder {

        public View heightView;
        public SpaceHolder(@NonNull View itemView) {
            super(itemView);
            heightView = itemView.findViewById(R.id.view_height);

            // With no space set, the XML height stays. The height is taken in dp and converted to
            // px.
            if(getSpace() != null){
                heightView.getLayoutParams().height = DeviceUtils.dpToPx(getSpace().getHeight());
            }
        }
    }
}
