package shared.app.core.editor.font

/** A font a template needs: its name, its file here, where to download it, and whether the file is here. */
class FontItem {
    var fontName: String = ""
    var localPath: String = ""
    var url: String = ""
    var downloaded: Boolean = false
}
