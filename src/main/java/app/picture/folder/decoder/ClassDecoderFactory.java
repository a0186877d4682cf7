/*
 * Supplies decoders by creating a new instance of a given class through its no-argument
 * constructor on each make call.
 */
package app.picture.folder.decoder;

import androidx.annotation.NonNull;

import com.jb.picture.widget.longimage.DecoderFactory;

public class ClassDecoderFactory<T> implements DecoderFactory<T> {

    private Class<? extends T> clazz;

    public ClassDecoderFactory(@NonNull Class<? extends T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T make() throws IllegalAccessException, InstantiationException {
        // Class.newInstance needs an accessible no-argument constructor; otherwise the reflective
        // exceptions reach the caller.
        return clazz.newInstance();
    }
}
