package form.report;

import form.BaseForm;

/**
 * Common parent of the report forms; the shared behaviour is in BaseForm.
 */
public class BaseReport extends BaseForm {
}
