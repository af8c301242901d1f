package converter;

import javax.swing.ComboBoxModel;

import org.jdesktop.beansbinding.Converter;

/**
 * A binding converter between a stored code and its display label. getModel lists the labels for
 * the combo box the converter is bound to, so the combo items and the converted values match.
 */
public abstract class BaseConverter extends Converter<Object, Object> {

    /**
     * The items must be the same labels that convertForward returns, or the combo shows no
     * selection.
     */
    public abstract ComboBoxModel getModel();
}
