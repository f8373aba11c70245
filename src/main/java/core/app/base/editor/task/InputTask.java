package core.app.base.editor.task;

import com.ai.marki.videoeditor.component.BaseInputComponent;
import com.ai.marki.videoeditor.component.OnHandleListener;

/**
 * The work an input component's value needs before the preview can use it (writing the text into
 * the template, cropping a picked image...). It reports to the listener; interactive is false when
 * the value changed without the user asking for it.
 */
public abstract class InputTask {
    public boolean interactive = true;

    public abstract void handle(BaseInputComponent component, OnHandleListener listener);
}
