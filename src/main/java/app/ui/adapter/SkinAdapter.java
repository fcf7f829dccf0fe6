/*
 * Binds Skin rows for a RecyclerView. Each bind decodes the row's image from the app's assets and
 * picks the favourite icon by looking up the skin's token. The row and its favourite button each
 * get a SkinClickListener built from an event number, this adapter and the skin. setSkins replaces
 * the whole list. favouriteTokens is a public list that callers change directly, so a row shows a
 * change only when it is bound again.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.SkinActionListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import renvanix.skn.mncrft.R;
import renvanix.skn.mncrft.ui.adapters.Skin;

import unnamed.SkinClickListener;

/**
 * Rows of skins: the image from assembl1y/ and a favourite button, on when the skin's token is
 * in favouriteTokens. A row tap is listener event 0, the favourite button event 1.
 */
public final class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.Holder> {
    public final Context context;
    public final SkinActionListener listener;
    public ArrayList<Skin> skins = new ArrayList<>();
    /**
     * Holds Skin.hashCode() values and is read with contains, so each bind scans the whole list.
     */
    public ArrayList<Integer> favouriteTokens = new ArrayList<>();

    public SkinAdapter(Context context, SkinActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setSkins(List<Skin> skins) {
        // Copies the given list, so later changes to the caller's list do not reach the rows until
        // setSkins is called again.
        this.skins = new ArrayList<>(skins);
        // Rebinds every visible row, which also refreshes each favourite icon from
        // favouriteTokens.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Skin skin = skins.get(position);
        // For example, image blue.png opens assembl1y/blue.png; try-with-resources closes the
        // stream even when decoding throws.
        try (InputStream stream = context.getAssets().open("assembl1y/" + skin.getImage())) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            // A missing asset clears the image rather than leaving a recycled row showing the
            // previous skin's bitmap.
            holder.image.setImageBitmap(null);
        }
        // The name set here is what ScreensTest and StartApp read to find or print a row.
        holder.image.setContentDescription(skin.getName());
        // contains boxes the int hashCode to an Integer and compares by equals, so the same image
        // and name always give the same answer.
        holder.fav.setImageResource(favouriteTokens.contains(skin.hashCode()) ? R.drawable.ic_good : R.drawable.ic_good_none);
        // Listeners are set again on every bind because a recycled row still holds the listeners
        // of the skin it showed before.
        holder.itemView.setOnClickListener(new SkinClickListener(0, this, skin));
        holder.fav.setOnClickListener(new SkinClickListener(1, this, skin));
    }

    @Override
    public int getItemCount() {
        return skins.size();
    }

    /**
     * Looks up both image views once per inflated row, so binding never searches the view tree.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView fav;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            fav = view.findViewById(R.id.fav);
        }
    }
}
