/*
 * Supplies an ExpandableListView of course headlines: each group is a headline and its children
 * are the headline's files. Group rows show the headline title and its file count. A child row
 * shows the file title and size, plus play and download buttons when the file has a media URL or a
 * purchase notice when it does not. Download, play and row clicks act only when the context is a
 * ProductActivity, to which they are forwarded. updateProgress writes download progress into the
 * MediaFile whose task id matches.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.group.darsoone.R;
import com.group.darsoone.adm.core.DownloadManagerPro;
import com.group.darsoone.net.model.FullCourseModel;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.product.ProductActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class ExpandableAdapter implements ExpandableListAdapter {

    private Context context;
    /**
     * Held by reference, not copied. updateProgress changes MediaFile entries inside it in place.
     */
    private List<FullCourseModel.Headline> parentItems;

    public ExpandableAdapter(Context context, List<FullCourseModel.Headline> parentItems) {
        this.context = context;
        this.parentItems = parentItems;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return parentItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getChild returns the headline's whole files list, so its size is the child count. The
        // cast is unchecked and only size() is used. files must be non-null here.
        return ((List<String>) getChild(groupPosition, 0)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentItems.get(groupPosition).title;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole files list whatever childPosition is passed; callers index it with
        // childPosition themselves.
        return parentItems.get(groupPosition).files;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String group_title = (String) getGroup(groupPosition);

        // A new row is inflated only when no recycled view is offered; otherwise convertView is
        // refilled.
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.expandable_courses_list, null);
        }

        TextView txtGroupTitle = convertView
                .findViewById(R.id.list_parent_title);

        TextView txtPartsCount = convertView.findViewById(R.id.list_parent_part_count);

        txtGroupTitle.setText(group_title);

        // A missing files list counts as 0. With 3 files, for example, headline_files_count is
        // shown with its %s replaced by "3".
        int files_count = 0;
        if (parentItems != null) {
            files_count = parentItems.get(groupPosition).files != null ? parentItems.get(groupPosition).files.size() : 0;

        }

        txtPartsCount.setText(context.getString(R.string.headline_files_count).replace("%s", String.valueOf(files_count)));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        List<FullCourseModel.File> items = (List<FullCourseModel.File>) getChild(groupPosition, childPosition);

        String title = items.get(childPosition).title;

        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.expanable_course_item, null);
        }

        AppCompatTextView txtTitle = convertView.findViewById(R.id.list_child_title);
        AppCompatTextView txtVideoSize = convertView.findViewById(R.id.txtVideoSize);
        AppCompatTextView txtNeedPurchase = convertView.findViewById(R.id.txtNeedPurchase);
        AppCompatImageView imgPlay = convertView.findViewById(R.id.imgItemPlay);
        AppCompatImageView imgDownload = convertView.findViewById(R.id.imgItemDownload);

        txtTitle.setText(title);
        // Hidden first because a recycled row may still show it from a locked file.
        txtNeedPurchase.setVisibility(View.GONE);

        // media_size is parsed as a long and formatted by Utils.formattedSize. A value that fails
        // to parse shows "-", and a missing media file or size shows the not_granted text.
        if (items.get(childPosition).media_file != null && items.get(childPosition).media_file.media_size != null) {
            try {
                long media_size = Long.parseLong(items.get(childPosition).media_file.media_size);
                txtVideoSize.setText(Utils.formattedSize(media_size));
            } catch (Exception e) {
                e.printStackTrace();
                txtVideoSize.setText("-");
            }
        } else {
            txtVideoSize.setText(context.getString(R.string.not_granted));
        }

        // Without a URL the file is treated as locked: both buttons are hidden and the purchase
        // notice is shown.
        if (items.get(childPosition).media_file == null || items.get(childPosition).media_file.url == null) {
            imgDownload.setVisibility(View.GONE);
            imgPlay.setVisibility(View.GONE);
            txtNeedPurchase.setVisibility(View.VISIBLE);
        } else {
            imgDownload.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);

            // The local name is the URL's base name plus ".mp4". For example,
            // ".../videos/lesson1.mp4" gives "lesson1.mp4", which is looked up in the public
            // Downloads folder. When that file exists, only the download button is hidden and play
            // stays visible.
            String fileName = FilenameUtils.getBaseName(items.get(childPosition).media_file.url) + ".mp4";

            File tempFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + fileName);
            if (tempFile.exists()) {
                imgDownload.setVisibility(View.GONE);
            }
        }


        // The group and child positions go to ProductActivity with the URL, so the download can be
        // matched to this row. The event is logged only when the download is started.
        imgDownload.setOnClickListener(v -> {

            FullCourseModel.MediaFile temp = items.get(childPosition).media_file;
            if (temp != null && context instanceof ProductActivity) {
                ((ProductActivity) context).startDownloadVideo(temp.url, groupPosition, childPosition);
                Utils.firebaseEventLog(context, "BTN_DOWNLOAD_MEDIA");
            }
        });

        imgPlay.setOnClickListener(v -> {
            performItemClick(items, title, childPosition, groupPosition);
        });

        // Tapping the whole row does the same as the play button.
        convertView.setOnClickListener(view -> {
            performItemClick(items, title, childPosition, groupPosition);
        });

        return convertView;
    }

    /**
     * Passes the file's URL, which is null when there is no media file, and a display title to
     * ProductActivity.setCurrentVideoUrl. The title gets the headline as a prefix: group "Chapter
     * 1" and file "Intro" give "Chapter 1 - Intro". For any other context, it only logs a failure.
     */
    private void performItemClick(List<FullCourseModel.File> items, String title, int childPosition, int groupPosition) {
        if (context != null && context instanceof ProductActivity) {

            String temp_url = null;
            if (items.get(childPosition).media_file != null) {
                temp_url = items.get(childPosition).media_file.url;
            }

            Log.e("_DEV_", "start loading url: " + temp_url);

            // If reading the group title fails, it stays empty and the file title is used
            // unprefixed.
            String group_title = "";
            try {
                group_title = (String) getGroup(groupPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // add group title to item title
            if (group_title != null && !group_title.isEmpty()) {
                title = group_title + " - " + title;
            }

            ((ProductActivity) context).setCurrentVideoUrl(temp_url, title);

            Utils.firebaseEventLog(context, "BTN_PLAY_MEDIA");
        } else {
            Log.e("_DEV_", "set url failed!");
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Observers are not stored, so no DataSetObserver is ever told of changes; values set by
     * updateProgress appear only when rows are rebuilt.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void onGroupExpanded(int i) {

    }

    @Override
    public void onGroupCollapsed(int i) {

    }

    @Override
    public long getCombinedChildId(long l, long l1) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long l) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Scans every headline and file for a media file with the given taskId. The break leaves only
     * the inner loop, so scanning goes on through later headlines. On a match it stores the
     * percent and byte count and marks the state as DOWNLOADING.
     */
    public void updateProgress(long taskId, double percent, long downloaded, int id) {
        FullCourseModel.MediaFile mediaFile = null;
        int itemPosition = -1;
        int itemSubPosition = -1;

        List<FullCourseModel.Headline> all_headlines = parentItems;
        for (FullCourseModel.Headline headline : all_headlines) {
            ArrayList<FullCourseModel.File> files = headline.files;
            for (FullCourseModel.File item: files){
                if (item.media_file != null && item.media_file.taskId == taskId) {
                    mediaFile = item.media_file;
                    itemPosition = all_headlines.indexOf(headline);
                    itemSubPosition = files.indexOf(item);
                    break;
                }
            }
        }

        // The positions serve only as found flags here; -1 means no file matched and nothing is
        // changed.
        if (itemPosition > -1 && itemSubPosition > -1 && mediaFile != null) {
            mediaFile.percent = percent;
            mediaFile.downloadedSize = downloaded;
            // downloading state
            mediaFile.state = DownloadManagerPro.DOWNLOADING;
        }
    }
}
