/*
 * Runnable that defers one call on c with the stored args, type and action. Kind 0 calls c.d with
 * the args as given. Any other kind casts the args to a WebView and calls c.b.
 */
package app.webtask;

import android.webkit.WebView;

import com.anythink.basead.webtemplet.a.c;

public final class ActionTask implements Runnable {
    public final int kind;
    public final String action;
    public final Object args;
    public final c owner;
    public final String type;

    public ActionTask(c cVar, Object obj, String str, String str2, int i) {
        this.kind = i;
        this.owner = cVar;
        this.args = obj;
        this.type = str;
        this.action = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        c cVar = this.owner;
        String str = this.action;
        String str2 = this.type;
        Object obj = this.args;
        // Both calls receive type before action.
        switch (i) {
            case 0:
                c.d(cVar, obj, str2, str);
                return;
            default:
                c.b(cVar, (WebView) obj, str2, str);
                return;
        }
    }
}
