/*
 * Binds search suggestions into clickable text rows, each showing the suggestion with part of it
 * highlighted. A tap tags the row's view with the suggestion text, then passes the view to a
 * listener given by whoever builds this binder.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.SearchAssociation;

import app.util.DeviceUtils;

public class SearchAssociationBinder extends ItemViewBinder<SearchAssociation, SearchAssociationBinder.SearchAssociationHolder> {
    private View.OnClickListener clickListener;

    public SearchAssociationBinder( View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public SearchAssociationHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SearchAssociationHolder( inflater.inflate(
                R.layout.layout_search_association, parent, false),this.clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAssociationHolder searchAssociationHolder, @NonNull SearchAssociation association) {
        searchAssociationHolder.association.setText(association.mAssociation);
        // Highlighting runs after setText so it styles the text just set, with mContent passed as
        // the part to highlight.
        DeviceUtils.highlightKeyword(searchAssociationHolder.association, association.mAssociation, association.mContent);
        searchAssociationHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suggestion travels as the row view's tag, so the shared listener reads
                // getTag() to learn which row was tapped.
                view.setTag(association.mAssociation);
                clickListener.onClick(view);
            }
        });
    }

    public static class SearchAssociationHolder extends RecyclerView.ViewHolder {
        public TextView association;
        /**
         * The holder stores the same listener, but the click handler set in onBindViewHolder uses
         * the binder's own field.
         */
        public View.OnClickListener clickListener;

        public SearchAssociationHolder(@NonNull View view, View.OnClickListener clickListener) {
            super(view);
            this.clickListener = clickListener;
            association = view.findViewById(R.id.tv_association_item);
        }
    }
}
