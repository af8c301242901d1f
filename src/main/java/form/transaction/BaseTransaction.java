package form.transaction;

import form.BaseForm;

/**
 * Common parent of the transactions (payroll generation, entry and uploads); the shared
 * behaviour is in BaseForm.
 */
public class BaseTransaction extends BaseForm {
}
