package form.master;

import form.BaseForm;

/**
 * Common parent of the master files (companies, departments, shifts, employees ...);
 * the shared behaviour is in BaseForm.
 */
public class BaseMaster extends BaseForm {
}
