package span

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A tappable link in running text; its colour comes from the text's own spans, with no underline. */
abstract class LinkClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
