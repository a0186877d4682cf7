/*
 * Binds album folders to list rows and tracks which folder is current. setFolders and
 * setCurrentIndex refresh every row; a tap on a row makes it current, refreshes only the old and
 * new rows, and gives the listener the folder's position, name and images. currentIndex starts at
 * 0, so the first folder is marked until another is chosen.
 */
package com.jb.picture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jb.picture.R;
import com.jb.picture.entity.LocalMedia;
import com.jb.picture.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of album folders: cover (first picture), name, picture count and the count selected in
 * it; the current folder is marked. A tap makes the folder current and reports it.
 */
public class PictureAlbumDirectoryAdapter extends RecyclerView.Adapter<PictureAlbumDirectoryAdapter.ViewHolder> {

    /**
     * Receives the tapped folder's position, name and image list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String folderName, List<LocalMedia> images);
    }

    private final Context context;
    /**
     * Kept as the list passed in, not a copy, and never null.
     */
    private List<LocalMediaFolder> folders = new ArrayList<>();
    /**
     * Row index compared with each bound position; it is not checked against the number of
     * folders.
     */
    private int currentIndex;
    private OnItemClickListener onItemClickListener;

    public PictureAlbumDirectoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null becomes an empty list, so getItemCount returns 0 instead of throwing.
     */
    public void setFolders(List<LocalMediaFolder> folders) {
        this.folders = folders == null ? new ArrayList<>() : folders;
        notifyDataSetChanged();
    }

    public List<LocalMediaFolder> getFolders() {
        return folders;
    }

    /**
     * Every row is rebound, since any row may lose or gain the mark.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.picture_album_folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and is below getItemCount.
        final LocalMediaFolder folder = folders.get(position);
        List<LocalMedia> images = folder.getImages();
        holder.name.setText(folder.getName());
        // A folder holding 12 images shows "(12)".
        holder.count.setText("(" + images.size() + ")");
        // INVISIBLE keeps the badge's space when no picture is selected, so the row layout doesn't
        // shift; its text is still set.
        holder.checked.setVisibility(folder.getCheckedNum() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.checked.setText(String.valueOf(folder.getCheckedNum()));
        // The selected state lets the row's background mark the current folder.
        holder.itemView.setSelected(position == currentIndex);
        // The cover is the first image; an empty folder, or a first image without a path, gets
        // none.
        if (!images.isEmpty() && images.get(0).getPath() != null) {
            Glide.with(context).load(images.get(0).getPath()).centerCrop().into(holder.cover);
        } else {
            // The image is cleared so the row does not keep the cover from its previous binding.
            holder.cover.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, since the one passed to onBindViewHolder may be
            // out of date.
            int at = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or the data is not yet laid out, so the
            // tap is ignored.
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // Only the old and new rows are rebound: with folder 2 current, tapping 5 refreshes
            // rows 2 and 5. Tapping the current row refreshes it twice.
            int old = currentIndex;
            currentIndex = at;
            notifyItemChanged(old);
            notifyItemChanged(at);
            if (onItemClickListener != null) {
                // The folder is looked up again by the fresh position rather than taken from the
                // bound one.
                LocalMediaFolder clicked = folders.get(at);
                onItemClickListener.onItemClick(at, clicked.getName(), clicked.getImages());
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Holds the row's views, looked up once when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;
        final TextView checked;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.picture_folder_cover);
            name = itemView.findViewById(R.id.picture_folder_name);
            count = itemView.findViewById(R.id.picture_folder_count);
            checked = itemView.findViewById(R.id.picture_folder_checked);
        }
    }
}
