/*
 * Stand-in for ENDownloadView (moe.codeest:enviews), which no registry serves: the loading indicator
 * in the video player's layout, here a plain view.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
