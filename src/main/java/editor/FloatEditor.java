package editor;

/**
 * Edits a Float cell as text in the given number pattern, with the checks of DoubleEditor.
 */
public class FloatEditor extends DoubleEditor
{
    public FloatEditor(String format)
    {
        super(format);
    }

    @Override
    public Object getCellEditorValue()
    {
        Object value = super.getCellEditorValue();
        // Narrows the parsed Double; null still marks bad text, so stopCellEditing rejects it.
        return value == null ? null : ((Double) value).floatValue();
    }
}
