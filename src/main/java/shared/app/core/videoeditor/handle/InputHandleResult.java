package shared.app.core.videoeditor.handle;

/** What an input component's task produced for the template (e.g. the file it wrote). */
public class InputHandleResult {
    public final Object data;

    public InputHandleResult(Object data) {
        this.data = data;
    }
}
