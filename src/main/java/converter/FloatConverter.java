package converter;

import org.jdesktop.beansbinding.Converter;

/**
 * Binds a Float property to a formatted field. The formatter hands back a Long for whole input
 * and a Double otherwise, so the reverse direction turns any Number into a Float.
 */
public class FloatConverter extends Converter<Object, Object> {

    @Override
    public Object convertForward(Object arg) {
        return arg;
    }

    @Override
    public Object convertReverse(Object arg) {
        if (arg == null){
            return null;
        }
        
        return ((Number) arg).floatValue();
    }
}
