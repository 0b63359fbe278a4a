package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Android's media provider (authority "media"), which Robolectric lacks. It answers
 * from the files in the emulated external storage: the images, video, audio and files collections
 * list the files of their kind, an insert makes a new empty file in the collection's standard folder
 * and gives the row its path in DATA, openFile opens a row's file, delete removes the file. Tests and
 * the start command register it; main code never does.
 */
public class EmulatedMediaProvider extends ContentProvider {
    private static final String[] IMAGES = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "tiff"};
    private static final String[] VIDEOS = {"mp4", "mkv", "3gp", "webm", "avi", "mov", "mpeg"};
    private static final String[] AUDIOS = {"mp3", "wav", "m4a", "aac", "ogg", "flac", "wma"};

    /** Row ids of the paths seen so far; a file keeps its id while it exists. */
    private final Map<String, Long> ids = new HashMap<>();
    private final Map<Long, String> paths = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private long idOf(File file) {
        String path = file.getAbsolutePath();
        Long id = ids.get(path);
        if (id == null) {
            // Ids count up from 1 in the order paths are first seen and live only in this object;
            // Android's provider keeps them in its database.
            id = (long) ids.size() + 1;
            ids.put(path, id);
            paths.put(id, path);
        }
        return id;
    }

    /** "images", "video", "audio" or "file", from content://media/external/<kind>/media[/id]. */
    private static String kindOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() > 1 ? segments.get(1) : "file";
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    private static boolean hasExtension(File file, String[] extensions) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (name.endsWith("." + extension)) return true;
        }
        return false;
    }

    private static boolean ofKind(File file, String kind) {
        switch (kind) {
            case "images": return hasExtension(file, IMAGES);
            case "video": return hasExtension(file, VIDEOS);
            case "audio": return hasExtension(file, AUDIOS);
            default: return true;
        }
    }

    private static void walk(File dir, String kind, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) walk(child, kind, out);
            else if (ofKind(child, kind)) out.add(child);
        }
    }

    private Object valueOf(File file, String column) {
        switch (column) {
            case MediaStore.MediaColumns._ID: return idOf(file);
            case MediaStore.MediaColumns.DISPLAY_NAME: return file.getName();
            case MediaStore.MediaColumns.TITLE: return file.getName();
            case MediaStore.MediaColumns.DATA: return file.getAbsolutePath();
            case MediaStore.MediaColumns.SIZE: return file.length();
            case MediaStore.MediaColumns.DATE_ADDED:
            case MediaStore.MediaColumns.DATE_MODIFIED: return file.lastModified() / 1000;
            case MediaStore.MediaColumns.BUCKET_ID: return (long) file.getParentFile().getAbsolutePath().hashCode();
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: return file.getParentFile().getName();
            default: return null;
        }
    }

    private static final String[] ALL_COLUMNS = {
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED
    };

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        String selection = queryArgs == null ? null : queryArgs.getString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION);
        String[] args = queryArgs == null ? null : queryArgs.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
        return query(uri, projection, selection, args, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : ALL_COLUMNS;
        List<File> files = new ArrayList<>();
        if (isItem(uri)) {
            String path = paths.get(ContentUris.parseId(uri));
            if (path != null && new File(path).exists()) files.add(new File(path));
        } else if (selection != null && selection.replace(" ", "").equals("is_trashed=1")) {
            // Nothing in the emulated storage is in the trash.
        } else {
            walk(Environment.getExternalStorageDirectory(), kindOf(uri), files);
            // Only a DATA=? selection filters here; Android's provider applies any selection as
            // SQL.
            if (selection != null && selection.replace(" ", "").equals(MediaStore.MediaColumns.DATA + "=?")) {
                files.removeIf(file -> !file.getAbsolutePath().equals(selectionArgs[0]));
            }
            // Always newest first, because sortOrder is ignored here; Android's provider sorts by
            // sortOrder.
            files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : files) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) row[i] = valueOf(file, columns[i]);
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String folder;
        switch (kindOf(uri)) {
            case "images": folder = Environment.DIRECTORY_PICTURES; break;
            case "video": folder = Environment.DIRECTORY_MOVIES; break;
            case "audio": folder = Environment.DIRECTORY_MUSIC; break;
            default: folder = Environment.DIRECTORY_DOWNLOADS; break;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            dir.mkdirs();
            // If a file of that name already exists, the insert gives null here; Android's
            // provider picks a new unique name instead.
            if (!file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(uri, idOf(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = paths.get(ContentUris.parseId(uri));
        if (path == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only item URIs delete; a collection URI with a selection deletes nothing here, unlike
        // Android's provider.
        String path = isItem(uri) ? paths.get(ContentUris.parseId(uri)) : null;
        return path != null && new File(path).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports 0 rows, unlike Android's media provider, which updates the
        // matched rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI; Android's media provider gives the MIME type of the collection
        // or item.
        return null;
    }
}
