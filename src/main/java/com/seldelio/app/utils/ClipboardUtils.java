/*
 * Copies text to the system clipboard as plain text under the given label; if the clipboard
 * service is unavailable, the call does nothing.
 */
package com.seldelio.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
	public static void copy(Context context, String label, String text) {
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText(label, text);
		if (clipboard != null) {
			clipboard.setPrimaryClip(clip);
		}
	}
}
