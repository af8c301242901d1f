/*
 * Maps one day's time record of a payroll to the payrollhours table. A record holds up to four
 * in/out punch pairs, the hours derived from them, and legal, special and rest day flags. Each
 * setter stores its value and fires a property-change event through the inherited changeSupport.
 * The punch, flag, leave and shift setters then call recomputeHours, which derives total, late,
 * overbreak, undertime, overtime and night hours from the punches, the assigned Shift, any paid
 * leave and the flags. recomputeHours writes its results back through the same setters, and
 * setOvertimeApproved, setNight and the end of recomputeHours each ask the owning Payroll to
 * recompute its totals.
 */
package entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Represents a Daily Time Record entry.
 */

@Entity
@Table(name = "payrollhours")
public class Payrollhours extends BaseEntity implements Comparable, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Generated by the database, so it stays null until the record is persisted; hashCode, equals
     * and getPrimarykey all read it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PayrollHoursID", nullable = false)
    private Long payrollHoursID;
    /**
     * The day this record covers. equals, compareTo and toString read it, and so do the leave
     * checks that compare it with the leave's end date.
     */
    @Basic(optional = false)
    @Column(name = "PayrollDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date payrollDate;
    /**
     * The punch pairs run in1/out1 to in4/out4. Only the first two pairs are ordering-checked by
     * their setters. recomputeHours takes the last non-null out from out4 down to out1.
     */
    @Column(name = "In1")
    @Temporal(TemporalType.TIMESTAMP)
    private Date in1;
    @Column(name = "Out1")
    @Temporal(TemporalType.TIMESTAMP)
    private Date out1;
    @Column(name = "In2")
    @Temporal(TemporalType.TIMESTAMP)
    private Date in2;
    @Column(name = "Out2")
    @Temporal(TemporalType.TIMESTAMP)
    private Date out2;
    @Column(name = "In3")
    @Temporal(TemporalType.TIMESTAMP)
    private Date in3;
    @Column(name = "Out3")
    @Temporal(TemporalType.TIMESTAMP)
    private Date out3;
    @Column(name = "In4")
    @Temporal(TemporalType.TIMESTAMP)
    private Date in4;
    @Column(name = "Out4")
    @Temporal(TemporalType.TIMESTAMP)
    private Date out4;
    /**
     * Worked hours derived by recomputeHours. setTotal folds a value of 24 or more back by one
     * day.
     */
    @Column(name = "Total")
    private Double total;
    /**
     * Hours worked past the scheduled end. setOvertimeActual turns a negative value into null.
     */
    @Column(name = "OvertimeActual")
    private Double overtimeActual;
    /**
     * Derived from overtimeActual by recomputeApprovedOT, which always leaves it non-null after a
     * recompute.
     */
    @Column(name = "OvertimeApproved")
    private Double overtimeApproved;
    @Column(name = "OvertimeApprovedEarly")
    private Double overtimeApprovedEarly;
    @Column(name = "Overbreak")
    private Double overbreak;
    @Column(name = "Late")
    private Double late;
    @Column(name = "Undertime")
    private Double undertime;
    /**
     * A primitive double, unlike the other hour fields, so it reads 0 rather than null when unset.
     */
    @Column(name = "Night")
    private double night;
    @Column(name = "Legal")
    private boolean legal;
    @Column(name = "Special")
    private boolean special;
    @Column(name = "Rest")
    private boolean rest;
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;
    /**
     * The owning payroll; the column is required. Several setters and recomputeHours call its
     * recomputeHours so its totals follow this record.
     */
    @JoinColumn(name = "PayrollNo", referencedColumnName = "PayrollNo", nullable = false)
    @ManyToOne(optional = false)
    private Payroll payrollNo;
    @JoinColumn(name = "ShiftCode", referencedColumnName = "ShiftCode")
    @ManyToOne
    private Shift shiftCode;
    @JoinColumn(name = "EquipmentCode", referencedColumnName = "AdjustmentTypeCode")
    @ManyToOne
    private Adjustmenttype equipmentCode;
    @JoinColumn(name = "LeaveID", referencedColumnName = "LeaveID")
    @ManyToOne
    private Leaves leaveID;
    /**
     * CascadeType.ALL means adjustments appended by addDtrAdjustment are persisted, merged and
     * removed together with this record.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "payrollHoursID")
    private List<Dtradjustment> dtradjustmentList;
    /**
     * Receives the undertime instead of the undertime field when the day is a rest day; see
     * recomputeHours.
     */
    @Column(name = "UndertimeSPL", nullable = false)
    private double undertimeSPL;

    /**
     * create() is inherited from BaseEntity. The list must exist before any punch setter runs,
     * because addDtrAdjustment appends to it without a null check.
     */
    public Payrollhours() {
        create();
        dtradjustmentList = new ArrayList<Dtradjustment>();
    }

    /**
     * this() runs first so the adjustment list exists. payrollNo and payrollDate are assigned
     * directly, so no events fire and no recompute happens here.
     */
    public Payrollhours(Payroll payrollNo, Date payrollDate) {
        this();
        this.payrollNo = payrollNo;
        this.payrollDate = payrollDate;
    }

    public Long getPayrollHoursID() {
        return payrollHoursID;
    }

    public void setPayrollHoursID(Long payrollHoursID) {
        Long oldPayrollHoursID = this.payrollHoursID;
        this.payrollHoursID = payrollHoursID;
        changeSupport.firePropertyChange("payrollHoursID", oldPayrollHoursID, payrollHoursID);
    }

    public Date getPayrollDate() {
        return payrollDate;
    }

    public void setPayrollDate(Date payrollDate) {
        Date oldPayrollDate = this.payrollDate;
        this.payrollDate = payrollDate;
        changeSupport.firePropertyChange("payrollDate", oldPayrollDate, payrollDate);
    }

    public Date getIn1() {
        return in1;
    }

    public void setIn1(Date in1) {
        // A first in later than out1 is dropped silently: the field, events, totals and adjustment
        // log all stay unchanged. A null in1 always passes. When accepted, hours are recomputed
        // before the change is logged with its old and new values.
        if (in1 != null && out1 != null) {
            if (in1.after(out1)) {
                return;
            }
        }
        Date oldIn1 = this.in1;
        this.in1 = in1;
        changeSupport.firePropertyChange("in1", oldIn1, in1);
        recomputeHours();
        addDtrAdjustment("I1", oldIn1, in1);
    }
    
    public double getUndertimeSPL() {
        return undertimeSPL;
    }

    public void setUndertimeSPL(double undertimeSPL) {
        double oldUndertimeSPL = this.undertimeSPL;
        this.undertimeSPL = undertimeSPL;
        changeSupport.firePropertyChange("undertimeSPL", oldUndertimeSPL, undertimeSPL);
    }
    
    public Date getOut1() {
        return out1;
    }

    public void setOut1(Date out1) {

        // out1 must lie between in1 and in2 when they are set. For example, with in1 08:00 and in2
        // 13:00, an out1 of 13:30 is ignored. Null always clears the punch.
        if (out1 != null) {
            if (in1 != null && out1.before(in1)) {
                return;
            }
            if (in2 != null && out1.after(in2)) {
                return;
            }
        }
        Date oldOut1 = this.out1;
        this.out1 = out1;
        changeSupport.firePropertyChange("out1", oldOut1, out1);
        recomputeHours();
        addDtrAdjustment("O1", oldOut1, out1);
    }

    public Date getIn2() {
        return in2;
    }

    public void setIn2(Date in2) {
        // in2 is accepted only between out1 and out2; a rejected value leaves everything
        // unchanged.
        if (in2 != null) {
            if (out1 != null && in2.before(out1)) {
                return;
            }
            if (out2 != null && in2.after(out2)) {
                return;
            }
        }
        Date oldIn2 = this.in2;
        this.in2 = in2;
        changeSupport.firePropertyChange("in2", oldIn2, in2);
        recomputeHours();
        addDtrAdjustment("I2", oldIn2, in2);
    }

    public Date getOut2() {
        return out2;
    }

    public void setOut2(Date out2) {
        // out2 is checked only against in1 and in2, so a value later than in3 is still accepted.
        if (out2 != null) {
            if (in1 != null && out2.before(in1)) {
                return;
            }
            if (in2 != null && out2.before(in2)) {
                return;
            }
        }

        Date oldOut2 = this.out2;
        this.out2 = out2;
        changeSupport.firePropertyChange("out2", oldOut2, out2);
        recomputeHours();
        addDtrAdjustment("O2", oldOut2, out2);
    }

    public Date getIn3() {
        return in3;
    }

    public void setIn3(Date in3) {
        // The third and fourth pairs have no ordering checks, unlike the first two.
        Date oldIn3 = this.in3;
        this.in3 = in3;
        changeSupport.firePropertyChange("in3", oldIn3, in3);
        recomputeHours();
        addDtrAdjustment("I3", oldIn3, in3);
    }

    public Date getOut3() {
        return out3;
    }

    public void setOut3(Date out3) {
        Date oldOut3 = this.out3;
        this.out3 = out3;
        changeSupport.firePropertyChange("out3", oldOut3, out3);
        recomputeHours();
        addDtrAdjustment("O3", oldOut3, out3);
    }

    public Date getIn4() {
        return in4;
    }

    public void setIn4(Date in4) {
        Date oldIn4 = this.in4;
        this.in4 = in4;
        changeSupport.firePropertyChange("in4", oldIn4, in4);
        recomputeHours();
        addDtrAdjustment("I4", oldIn4, in4);
    }

    public Date getOut4() {
        return out4;
    }

    public void setOut4(Date out4) {
        Date oldOut4 = this.out4;
        this.out4 = out4;
        changeSupport.firePropertyChange("out4", oldOut4, out4);
        recomputeHours();
        addDtrAdjustment("O4", oldOut4, out4);
    }

    /**
     * Sets the punch like setIn1 but skips the ordering check and logs no Dtradjustment; hours are
     * still recomputed. The other seven *Original setters follow the same pattern.
     */
    public void setIn1Original(Date in1) {
        Date oldIn1 = this.in1;
        this.in1 = in1;
        changeSupport.firePropertyChange("in1", oldIn1, in1);
        recomputeHours();
    }

    public void setOut1Original(Date out1) {
        Date oldOut1 = this.out1;
        this.out1 = out1;
        changeSupport.firePropertyChange("out1", oldOut1, out1);
        recomputeHours();
    }

    public void setIn2Original(Date in2) {
        Date oldIn2 = this.in2;
        this.in2 = in2;
        changeSupport.firePropertyChange("in2", oldIn2, in2);
        recomputeHours();
    }

    public void setOut2Original(Date out2) {
        Date oldOut2 = this.out2;
        this.out2 = out2;
        changeSupport.firePropertyChange("out2", oldOut2, out2);
        recomputeHours();
    }

    public void setIn3Original(Date in3) {
        Date oldIn3 = this.in3;
        this.in3 = in3;
        changeSupport.firePropertyChange("in3", oldIn3, in3);
        recomputeHours();
    }

    public void setOut3Original(Date out3) {
        Date oldOut3 = this.out3;
        this.out3 = out3;
        changeSupport.firePropertyChange("out3", oldOut3, out3);
        recomputeHours();
    }

    public void setIn4Original(Date in4) {
        Date oldIn4 = this.in4;
        this.in4 = in4;
        changeSupport.firePropertyChange("in4", oldIn4, in4);
        recomputeHours();
    }

    public void setOut4Original(Date out4) {
        Date oldOut4 = this.out4;
        this.out4 = out4;
        changeSupport.firePropertyChange("out4", oldOut4, out4);
        recomputeHours();
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        // One day is subtracted at most once. For example, 26 becomes 2, while 50 becomes 26.
        if (total != null && total >= 24) {
            total = total - 24;
        }
        Double oldTotal = this.total;
        this.total = total;
        changeSupport.firePropertyChange("total", oldTotal, total);
    }

    public Double getOvertimeActual() {
        return overtimeActual;
    }

    public void setOvertimeActual(Double overtimeActual) {
        // Negative values become null. This is how an early finish in recomputeHours ends up with
        // no overtime instead of a negative one.
        if (overtimeActual != null) {
            if (overtimeActual < 0) {
                overtimeActual = null;
            }
        }
        Double oldOvertimeActual = this.overtimeActual;
        this.overtimeActual = overtimeActual;
        changeSupport.firePropertyChange("overtimeActual", oldOvertimeActual, overtimeActual);
    }

    public Double getOvertimeApproved() {
        return overtimeApproved;
    }

    public void setOvertimeApproved(Double overtimeApproved) {
        Double oldOvertimeApproved = this.overtimeApproved;
        this.overtimeApproved = overtimeApproved;
        changeSupport.firePropertyChange("overtimeApproved", oldOvertimeApproved, overtimeApproved);

        // recomputeHours reaches this setter through recomputeApprovedOT, and again when zeroing,
        // so a single recompute can refresh the payroll several times.
        if (payrollNo != null) {
            payrollNo.recomputeHours();
        }
    }

    public Double getOvertimeApprovedEarly() {
        return overtimeApprovedEarly;
    }

    public void setOvertimeApprovedEarly(Double overtimeApprovedEarly) {
        Double oldOvertimeApprovedEarly = this.overtimeApprovedEarly;
        this.overtimeApprovedEarly = overtimeApprovedEarly;
        changeSupport.firePropertyChange("overtimeApprovedEarly", oldOvertimeApprovedEarly, overtimeApprovedEarly);
    }

    public Double getOverbreak() {
        return overbreak;
    }

    public void setOverbreak(Double overbreak) {
        Double oldOverbreak = this.overbreak;
        this.overbreak = overbreak;
        changeSupport.firePropertyChange("overbreak", oldOverbreak, overbreak);
    }

    public Double getLate() {
        return late;
    }

    public void setLate(Double late) {
        Double oldLate = this.late;
        this.late = late;
        changeSupport.firePropertyChange("late", oldLate, late);
    }

    public Double getUndertime() {
        return undertime;
    }

    public void setUndertime(Double undertime) {
        Double oldUndertime = this.undertime;
        this.undertime = undertime;
        changeSupport.firePropertyChange("undertime", oldUndertime, undertime);
    }

    public double getNight() {
        return night;
    }

    public void setNight(double night) {
        double oldNight = this.night;
        this.night = night;
        changeSupport.firePropertyChange("night", oldNight, night);
        // This setter also refreshes the payroll totals, just as setOvertimeApproved does.
        if (payrollNo != null) {
            payrollNo.recomputeHours();
        }
    }

    public boolean getLegal() {
        return legal;
    }

    public void setLegal(boolean legal) {
        boolean oldLegal = this.legal;
        this.legal = legal;
        changeSupport.firePropertyChange("legal", oldLegal, legal);
        // The legal, special and rest flags choose between the undertime/undertime SPL targets and
        // the overtime and night branches of recomputeHours, so each flag change recomputes.
        recomputeHours();
    }

    public boolean getSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        boolean oldSpecial = this.special;
        this.special = special;
        changeSupport.firePropertyChange("special", oldSpecial, special);
        recomputeHours();
    }

    public boolean getRest() {
        return rest;
    }

    public void setRest(boolean rest) {
        boolean oldRest = this.rest;
        this.rest = rest;
        changeSupport.firePropertyChange("rest", oldRest, rest);
        recomputeHours();
    }

    public Shift getShiftCode() {
        return shiftCode;
    }

    public void setShiftCode(Shift shiftCode) {
        Shift oldShiftCode = this.shiftCode;
        this.shiftCode = shiftCode;
        changeSupport.firePropertyChange("shiftCode", oldShiftCode, shiftCode);
        // The rest flag follows the shift: REST, SUNDAY DUTY and SUNDAY DUTY2 set it, and any
        // other or null shift clears it. setRest always recomputes, so every shift change
        // recomputes hours, even when rest keeps its value. A non-null Shift must have a non-null
        // code here.
        if (shiftCode != null) {
            if (shiftCode.getShiftCode().equals("REST")
                    || shiftCode.getShiftCode().equals("SUNDAY DUTY")
                    || shiftCode.getShiftCode().equals("SUNDAY DUTY2")) {
                setRest(true);
            } else {
                setRest(false);
            }
        } else {
            setRest(false);
        }

    }

    public Adjustmenttype getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(Adjustmenttype equipmentCode) {
        Adjustmenttype oldEquipmentCode = this.equipmentCode;
        this.equipmentCode = equipmentCode;
        changeSupport.firePropertyChange("equipmentCode", oldEquipmentCode, equipmentCode);
        // Recomputes only when both of the first two punch pairs are present; otherwise only the
        // field and the event change.
        if (in1 != null && out1 != null && in2 != null && out2 != null) {
            recomputeHours();
        }
    }

    public Leaves getLeaveID() {
        return leaveID;
    }

    public void setLeaveID(Leaves leaveID) {
        Leaves oldLeaveID = this.leaveID;
        this.leaveID = leaveID;
        changeSupport.firePropertyChange("leaveID", oldLeaveID, leaveID);
        // A paid leave's hours offset undertime in recomputeHours, so any leave change recomputes.
        recomputeHours();
    }

    @Override
    public String getCreatedID() {
        return createdID;
    }

    @Override
    public void setCreatedID(String createdID) {
        String oldCreatedID = this.createdID;
        this.createdID = createdID;
        changeSupport.firePropertyChange("createdID", oldCreatedID, createdID);
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        Date oldCreatedDate = this.createdDate;
        this.createdDate = createdDate;
        changeSupport.firePropertyChange("createdDate", oldCreatedDate, createdDate);
    }

    @Override
    public String getUpdatedID() {
        return updatedID;
    }

    @Override
    public void setUpdatedID(String updatedID) {
        String oldUpdatedID = this.updatedID;
        this.updatedID = updatedID;
        changeSupport.firePropertyChange("updatedID", oldUpdatedID, updatedID);
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        Date oldUpdatedDate = this.updatedDate;
        this.updatedDate = updatedDate;
        changeSupport.firePropertyChange("updatedDate", oldUpdatedDate, updatedDate);
    }

    public Payroll getPayrollNo() {
        return payrollNo;
    }

    public void setPayrollNo(Payroll payrollNo) {
        Payroll oldPayrollNo = this.payrollNo;
        this.payrollNo = payrollNo;
        // Listeners receive this event under the name payroll, not payrollNo. No recompute is
        // triggered here.
        changeSupport.firePropertyChange("payroll", oldPayrollNo, payrollNo);
    }

    public List<Dtradjustment> getDtradjustmentList() {
        return dtradjustmentList;
    }

    public void setDtradjustmentList(List<Dtradjustment> dtradjustmentList) {
        // Replaces the list that addDtrAdjustment appends to, without firing an event. Passing
        // null would make the next logged punch change fail.
        this.dtradjustmentList = dtradjustmentList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses only the id, so every unsaved record hashes to 0. This stays consistent with
        // equals, because equal records have equal ids.
        hash += (payrollHoursID != null ? payrollHoursID.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Payrollhours)) {
            return false;
        }
        Payrollhours other = (Payrollhours) object;
        // Records match when both the id and payrollDate match, so two unsaved records for the
        // same day are equal.
        if ((this.payrollHoursID == null && other.payrollHoursID != null) || (this.payrollHoursID != null && !this.payrollHoursID.equals(other.payrollHoursID))) {
            return false;
        }
        if ((this.payrollDate == null && other.payrollDate != null) || (this.payrollDate != null && !this.payrollDate.equals(other.payrollDate))) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // payrollDate must be set, or this call fails.
        return this.payrollDate.toString();
    }

    @Override
    public Object getPrimarykey() {
        return this.payrollHoursID;
    }

    @Override
    public String getSaveError() {
        // Always reports the no-error message from msgNoError, so saving never hits a validation
        // stop here.
        return msgNoError();
    }

    @Override
    public int compareTo(Object t) {

        // Orders by date. A later date returns 1. If the second test below also fails, the result
        // is -1, so 0 is never returned.
        if (payrollDate.after(((Payrollhours) t).getPayrollDate())) {
            return 1;
        }

        // == compares Date references rather than times, so this branch fires only when both
        // records hold the same Date object and this record has no equipmentCode.
        if (payrollDate == ((Payrollhours) t).getPayrollDate() && equipmentCode == null) {
            return 1;
        }

        return -1;
    }

    //Leave type code getters for whole-day and half-day leaves
    public String getWhole() {

        // Returns the leave type code only for a full leave day: no leave, or a leave under 8
        // hours, gives an empty string. For a leave whose hours leave a remainder of 4 after
        // dividing by 8, the end day is a half day and gives an empty string. For example, with a
        // 12-hour leave, the days before the end return the code and the end day returns "".
        if (leaveID==null) {
            return "";
        }
        
        if (leaveID.getHours() < 8) {
            return "";
        }
        
        if(leaveID.getHours() % 8 == 4 && payrollDate.equals(leaveID.getLeaveEnd())){
            return "";
        }

        return leaveID.getEmployeeLeaveID().getLeaveTypeCode().getLeaveTypeCode();
    }

    public String getHalf() {

        // Mirrors getWhole. A leave under 8 hours, or the end day of a leave with a remainder of 4
        // (for example 12 hours), returns the code; every other case returns "". Together the two
        // getters give at most one code per day.
        if (leaveID==null) {
            return "";
        }
        
        if (leaveID.getHours() < 8) {
            return leaveID.getEmployeeLeaveID().getLeaveTypeCode().getLeaveTypeCode();
        }
        
        if(leaveID.getHours() % 8 == 4 && payrollDate.equals(leaveID.getLeaveEnd())){
            return leaveID.getEmployeeLeaveID().getLeaveTypeCode().getLeaveTypeCode();
        }

        return "";
    }
    
    
    /**
     * This method recomputes the hours for every change on the DTR.
     * It checks if the Change caused anything (legal, etc) and recomputes it.
     * If there was no hours, it sets most values to 0.
     */
    public void recomputeHours() {
        // Compute now.
        double hours = 0d;
        // Paid leave hours available to cancel undertime; an unpaid leave contributes nothing.
        double leave = 0d;

        // A paid leave offsets undertime.
        if (leaveID != null) {
            if (leaveID.isPaid()) {
                leave = leaveID.getHours();
                
                // On the end day of a leave whose hours leave a remainder of 4, only 4 hours
                // offset undertime. For example, a 12-hour leave offsets 12 on its other days and
                // 4 on its end day.
                if(leave%8 == 4 && payrollDate.equals(leaveID.getLeaveEnd())){
                    leave=4d;
                }
            }
        }

        
        // tmpOutX ends as the last non-null out. For example, with out1 and out2 set and out3 and
        // out4 null, it is out2.
        Date tmpOutX = out4;
        if (tmpOutX == null) {
            tmpOutX = out3;
        }
        if (tmpOutX == null) {
            tmpOutX = out2;
        }
        if (tmpOutX == null) {
            tmpOutX = out1;
        }

        // An early arrival is clipped to the shift start so it adds nothing to total. For example,
        // in1 07:40 on an 08:00 shift counts from 08:00. The in2 fallback below is not clipped.
        Date tmpIn1 = in1;
        if (shiftCode != null) {
            if (in1 != null) {
                if (shiftCode.getIn1()!=null){
                if (in1.before(shiftCode.getIn1())) {
                    tmpIn1 = shiftCode.getIn1();
                }
                }
            }
        }
        //if in1 was null and in2 is not then compute using in2 instead of in1
        if (in1 == null) {
            tmpIn1 = in2;
        }

        if (tmpIn1 != null && tmpOutX != null) {
            // A graveyard shift is counted even when the last out is earlier than the first in, so
            // the difference can be negative here; 24 hours are then added to it below.
            if (tmpOutX.getTime() > tmpIn1.getTime() || (this.shiftCode != null && shiftCode.isGraveyard())) {
                // The long millisecond difference is divided by 1000 and 60 as integers, so
                // seconds are dropped before the final division. For example, 08:00 to 17:30 gives
                // 570 minutes, which is 9.5 hours. A non-graveyard day whose last out is not after
                // the first in keeps 0 hours.
                hours += (tmpOutX.getTime() - tmpIn1.getTime()) / 1000 / 60 / 60.0;
                if (hours < 0) {
                    hours += 24;
                }
            }
        }

        // These four are cleared before being recomputed, so a value left over from earlier
        // punches never survives a change.
        setLate(null);
        // Each clearing goes through the setters, so listeners see these values reset during every
        // recompute.
        setUndertimeSPL(0d);
        setUndertime(null);
        setOvertimeActual(null);

        //late taken here
        if (tmpIn1 != null && shiftCode != null) {
            if (shiftCode.getIn1() != null) {
                if (tmpIn1.compareTo(getShiftCode().getIn1()) > 0) {
                    // Late time is rounded up to the next half hour. For example, 08:07 against an
                    // 08:00 start gives 7 minutes, about 0.117 hours; ceil(0.233) / 2 gives 0.5.
                    // Since tmpIn1 is clipped, only arrivals after the shift start count as late.
                    Double tempLate = (tmpIn1.getTime() - getShiftCode().getIn1().getTime()) / 1000 / 60 / 60.0;
                    tempLate = Math.ceil(tempLate * 2) / 2.0;
                    setLate(tempLate);
                }
            }
        }

        // lunchBreak is the break actually taken, and shiftBreak is the break the shift allows; 0
        // means none.
        double lunchBreak = 0d;
        double shiftBreak = 0d;

        if (shiftCode != null) {
            if (shiftCode.getBreakTime() != null) {
                shiftBreak = shiftCode.getBreakTime();
            }
        }

        //lunch break from the gap between punches
        if (out4 == null && in4 == null && out3 == null && in3 == null && out1 != null && in2 != null) {
            // With exactly the first two pairs, the break is the gap out1 to in2. With more
            // punches, it is the gap out2 to in3, unless the shift code contains SUNDAY STRAIGHT
            // or REST. In any other layout the break stays 0.
            lunchBreak = (in2.getTime() - out1.getTime()) / 1000 / 60 / 60.0;
        } else if (out2 != null && in3 != null && shiftCode != null && !(shiftCode.getShiftCode().contains("SUNDAY STRAIGHT")) && !(shiftCode.getShiftCode().contains("REST"))) {
            lunchBreak = (in3.getTime() - out2.getTime()) / 1000 / 60 / 60.0;
        }


        if (lunchBreak > shiftBreak) {
            // The excess break is rounded up to the next half hour. For example, out1 12:00 and
            // in2 13:15 with a 1-hour allowance gives an overbreak of 0.5. Only an unpaid-break
            // shift also loses the excess through round2 from total.
            setOverbreak(Math.ceil((lunchBreak - shiftBreak) * 2) / 2.0);
            if (shiftCode != null) {
                if (!shiftCode.isPaidBreak()) {
                    hours -= round2(lunchBreak - shiftBreak);
                }
            }

        } else {
            setOverbreak(0d);
        }

        if (overbreak != 0) {
            if (shiftCode != null) {
                if (shiftCode.getBreakTime() != null) {
                    if (!shiftCode.isPaidBreak()) {
                    }
                }
            }
        }

        double coffeeBreak = 0d;
        // Goes through setTotal, so hours of 24 or more are folded back here.
        setTotal(hours);

        // shiftOut is the scheduled end in milliseconds: the shift's out2, then its out1. If the
        // shift has neither, it falls back to the actual last out, so no schedule-based undertime
        // or overtime arises. It stays null without a shift or an out punch.
        Long shiftOut = null;
        if (shiftCode != null) {
            if (tmpOutX != null) {
                if (shiftCode.getOut2() != null) {
                    shiftOut = shiftCode.getOut2().getTime();
                } else if (shiftCode.getOut1() != null) {
                    shiftOut = shiftCode.getOut1().getTime();
                } else {
                    shiftOut = tmpOutX.getTime();
                }
                
                // The 22:00 reference is set on the epoch day, and compareTo compares full
                // instants. It therefore matches a time of day only when the punch is stored on
                // that same day. For a graveyard shift whose last out plus one minute passes the
                // reference, shiftOut moves forward one day.
                Calendar tenPM1 = Calendar.getInstance();
                tenPM1.set(1970, 0, 1, 0, 0, 0);
                tenPM1.set(Calendar.HOUR_OF_DAY, 22);
                
                Calendar finalOut1 = Calendar.getInstance();
                finalOut1.setTime(tmpOutX);
                finalOut1.add(Calendar.MINUTE, 1);
             
                if (shiftCode.isGraveyard()) {
                    if(shiftOut!=null){
                        if(finalOut1.compareTo(tenPM1)>0){
                            shiftOut += 86400000;
                        }
                    }
                }
                
            }
        }
        //OT Pre-Shift here     
        if (tmpOutX != null && shiftCode != null) {    
            // overtimeApprovedEarly is cleared unless in1 is earlier than the shift start. The
            // difference is in milliseconds, so any earlier punch passes.
            Double tempEarlyOT = 0d;
                
                if (in1 != null && shiftCode.getIn1() != null
                        && ((shiftCode.getIn1().getTime() - in1.getTime()) > 0.5)) {
                    tempEarlyOT = (shiftCode.getIn1().getTime() - in1.getTime()) / 1000 / 60 / 60.0;
                } else {
                    setOvertimeApprovedEarly(null);
                }
        }
        
        //undertime and overtime taken here
        if (tmpOutX != null && shiftCode != null) {
            
            // This branch covers leaving before the scheduled end.
            Double tempUndertime = 0d;
            if (shiftOut != null) {
                if (tmpOutX.getTime() < shiftOut) {
                    setOvertimeActual(null);
                    // With a total under 9, undertime is the scheduled end minus the actual out
                    // when the shift has in1 and out1 times, and otherwise the shift hours minus
                    // total. Below 5 worked hours the shift break is subtracted. For example,
                    // leaving at 12:00 on a 17:00 shift with a 1-hour break and 4 hours worked
                    // gives 4.
                    if (total<9) {
                        if(shiftCode.getIn1()!=null&&shiftCode.getOut1()!=null){
                            tempUndertime = (shiftOut - tmpOutX.getTime()) / 1000 / 60 / 60.0;
                        }else{
                            tempUndertime = shiftCode.getHours()-total;
                        }
                        if (total<5) {
                            tempUndertime-=shiftBreak;
                        }
                    } else{
                        tempUndertime=0d;
                    }

                    if (tempUndertime < 0) {
                        tempUndertime = 0d;
                    }

                    // Paid leave absorbs undertime. For example, 4 hours of undertime with 8 of
                    // leave leaves 4 of leave and no undertime, while 4 hours with 2 of leave
                    // leaves 2 of undertime.
                    if (tempUndertime >= 0 && leave > 0) {
                        if (leave > tempUndertime) {
                            leave -= tempUndertime;
                            tempUndertime = 0d;
                        } else {
                            tempUndertime = tempUndertime - leave;
                            leave = 0d;
                        }
                    }

                    // Undertime is rounded up to the next half hour and stored in undertimeSPL on
                    // rest days, otherwise in undertime. Shifts whose code contains SUNDAY
                    // STRAIGHT record none.
                    if (tempUndertime > 0 && !(shiftCode.getShiftCode().contains("SUNDAY STRAIGHT"))) {
                        tempUndertime = Math.ceil(tempUndertime * 2) / 2.0;
                        if (rest)
                            setUndertimeSPL(tempUndertime);
                        else
                            setUndertime(tempUndertime);
                    } 
                    // Overtime is still computed here, but with scheduled times it comes out
                    // negative, which setOvertimeActual turns into null. For example, out 16:00
                    // against 17:00 gives -1, then null. Without scheduled times it is total minus
                    // shift hours and break.
                    if (total != null && shiftCode != null) {
                        if (shiftCode.getHours() != null&&shiftCode.getIn1()!=null&&shiftCode.getOut1()!=null) {
                            setOvertimeActual((tmpOutX.getTime() - shiftOut) / 1000 / 60 / 60.0);
                        }else if (shiftCode.getHours() != null) {
                            setOvertimeActual(total-(shiftCode.getHours()+shiftBreak));
                        }
                    }               
                //if date is not legal, special or rest day
                } else if (!special && !legal && !rest) {
                    // On a regular day with an out at or after the scheduled end, overtime is the
                    // gap. For example, out 19:00 against 17:00 gives 2.0; leaving exactly on time
                    // gives 0.0 rather than null.
                    if (total != null && shiftCode != null) {
                        if (shiftCode.getHours() != null) {
                            setOvertimeActual((tmpOutX.getTime() - shiftOut) / 1000 / 60 / 60.0);
                        }else if(shiftOut!=null&&(tmpOutX.getTime()>shiftOut)){
                            setOvertimeActual((tmpOutX.getTime() - shiftOut) / 1000 / 60 / 60.0);
                        }
                    }
                //if date is legal, special, or rest day to allow OT if
                //tmpOutX is after shiftOut only
                }else{
                    // On legal, special or rest days overtime is recorded only for a strictly
                    // later out; an on-time out leaves it null.
                    if (shiftOut != null){
                        if ((tmpOutX.getTime()>shiftOut)){
                            setOvertimeActual((tmpOutX.getTime() - shiftOut) / 1000 / 60 / 60.0);
                        }
                    }
                }
            }

        }
        
        // Repeating the call reads the same overtimeActual and yields the same value, but it
        // refreshes the payroll once more through setOvertimeApproved.
        recomputeApprovedOT();
        if (total >= 9 && overtimeActual != null && rest) {            
            recomputeApprovedOT();
        }

        //set total to 0 on a regular paid-break day when a break punch is missing
        if ((undertime == null || undertime < 4)
                && (late == null || late < 4)
                && !special && !legal && !rest
                && shiftCode != null) {
            // On a regular paid-break day, a missing break punch (out1 or in2) zeroes total when
            // the shift schedules a break and there is no leave with hours. The zeroing block at
            // the end then clears the other values.
            if (shiftCode.isPaidBreak() && (out1 == null || in2 == null)) {
                if (shiftCode.getOut1() != null && shiftCode.getIn2() != null) {
                    if ((leaveID == null || leaveID.getHours() == 0)) {
                        setTotal(0d);
                    }
                }
            }
        }

        // Night hours are summed into dNight only on the paths below; with no shift or no out they
        // stay 0.
        double dNight = 0d;
        if (!rest && !legal && !special) {
            if (shiftCode!=null) {
                if (shiftCode.getOut2()!=null) {
                    // recomputeApprovedOT has just left overtimeApproved non-null, so this check
                    // passes. The unboxing of overtimeApproved further down depends on that as
                    // well.
                    if (overtimeApproved != null) {
                        Calendar outPlusOT = Calendar.getInstance();
                        outPlusOT.setTime(shiftCode.getOut2());
                        Double minutes = overtimeApproved * 60;
                        outPlusOT.add(Calendar.MINUTE, minutes.intValue());
                        Calendar tenPM = Calendar.getInstance();
                        tenPM.set(1970, 0, 1, 0, 0, 0);
                        tenPM.set(Calendar.HOUR_OF_DAY, 22);
                        // After 22 hours are subtracted, adding the raw zone offset turns the
                        // instant back into local hours past midnight. This holds when the shift's
                        // out2 is stored on the epoch day. For example, out2 20:00 plus 3 approved
                        // hours gives 23:00, and 23:00 minus 22 hours gives 1.0 night hour, capped
                        // at 8.
                        if (outPlusOT.compareTo(tenPM) > 0) {
                            outPlusOT.add(Calendar.HOUR_OF_DAY, -22);
                            double tempNight = (outPlusOT.getTime().getTime() + outPlusOT.getTimeZone().getRawOffset()) / 1000 / 60 / 60.0;
                            if (tempNight > 8) {
                                tempNight = 8d;
                            }
                            dNight += tempNight;
                        }
                    }
                }
            }
                // Adds hours past 22:00 from the actual last out plus one minute. For example, an
                // out at 23:29 counts 1.5 hours. Values above 7.9 become 8. Both references sit on
                // the epoch day, like the one above.
                if (tmpOutX!=null && shiftCode!=null) {
                    Calendar finalOut = Calendar.getInstance();
                    finalOut.setTime(tmpOutX);
                    finalOut.add(Calendar.MINUTE, 1);
                    Calendar firstIn = Calendar.getInstance();
                    if (shiftCode.getIn1() != null) {
                        firstIn.setTime(shiftCode.getIn1());
                    }
                    Calendar outPlusOT = Calendar.getInstance();
                    outPlusOT.setTime(tmpOutX);
                    Double minutes = overtimeApproved * 60;
                    outPlusOT.add(Calendar.MINUTE, minutes.intValue());
                    Calendar tenPM = Calendar.getInstance();
                    tenPM.set(1970, 0, 1, 0, 0, 0);
                    tenPM.set(Calendar.HOUR_OF_DAY, 22);
                    Calendar sixAM = Calendar.getInstance();
                    sixAM.set(1970, 0, 1, 0, 0, 0);
                    sixAM.set(Calendar.HOUR_OF_DAY, 6);

                    if (finalOut.compareTo(tenPM) > 0) {
                        outPlusOT.add(Calendar.HOUR_OF_DAY, -22);
                        double tempNight = (finalOut.getTime().getTime() - tenPM.getTime().getTime()) / 1000 / 60 / 60.0;
                        if (tempNight > 7.9) {
                            tempNight = 8d;
                        }
                        if (tempNight > 0) {
                            dNight += tempNight;
                        }
                    }

                    // Adds hours before 06:00 when the shift starts earlier; a shift at 04:00 adds
                    // 2. If the shift has no in1, firstIn keeps the current time, which is after
                    // the epoch-day reference, so nothing is added.
                    if (firstIn.compareTo(sixAM) < 0) {
                        outPlusOT.add(Calendar.HOUR_OF_DAY, -22);
                        double tempNight = (sixAM.getTime().getTime() - firstIn.getTime().getTime()) / 1000 / 60 / 60.0;
                        if (tempNight > 7.9) {
                            tempNight = 8d;
                        }
                        if (tempNight > 0) {
                            dNight += tempNight;
                        }
                    }                        
            }
        } else if (shiftCode!=null && tmpOutX!=null) {
            Calendar firstIn = Calendar.getInstance();
            if (shiftCode.getIn1() != null) {
                firstIn.setTime(shiftCode.getIn1());
            }
            Calendar sixAM = Calendar.getInstance();
            sixAM.set(1970, 0, 1, 0, 0, 0);
            sixAM.set(Calendar.HOUR_OF_DAY, 6);
            Calendar finalOut = Calendar.getInstance();
            finalOut.setTime(tmpOutX);
            finalOut.add(Calendar.MINUTE, 1);
            Calendar outPlusOT = Calendar.getInstance();
            outPlusOT.setTime(tmpOutX);
            Calendar tenPM = Calendar.getInstance();
            tenPM.set(1970, 0, 1, 0, 0, 0);
            tenPM.set(Calendar.HOUR_OF_DAY, 22);

            if (outPlusOT.compareTo(tenPM) > 0) {
                outPlusOT.add(Calendar.HOUR_OF_DAY, -22);
                double tempNight = (finalOut.getTime().getTime() - tenPM.getTime().getTime()) / 1000 / 60 / 60.0;
                if (tempNight > 7.9) {
                    tempNight = 8d;
                }

                dNight += tempNight;
            }

            if (firstIn.compareTo(sixAM) < 0) {
                outPlusOT.add(Calendar.HOUR_OF_DAY, -22);
                double tempNight = (sixAM.getTime().getTime() - firstIn.getTime().getTime()) / 1000 / 60 / 60.0;
                if (tempNight > 7.9) {
                    tempNight = 8d;
                }
                if (tempNight > 0) {
                    dNight += tempNight;
                }

            }

        }
        
        // Night hours are rounded down to the half hour; for example, 1.9 becomes 1.5. setNight
        // then refreshes the payroll.
        setNight(Math.floor(dNight * 2) / 2.0);
        
        //if total is null or not positive set some values to 0.
        if (total == null || total <= 0) {
            // Each of these setters fires its event. setNight and setOvertimeApproved also refresh
            // the payroll again.
            setNight(0d);
            setOverbreak(0d);
            setUndertime(0d);
            setUndertimeSPL(0d);
            setOvertimeActual(0d);
            setOvertimeApproved(0d);
            setOvertimeApprovedEarly(0d);
        }

        // Update the payroll's totals.
        if (payrollNo != null) {
            // Runs last, so the payroll reads this record's final values.
            payrollNo.recomputeHours();
            payrollNo.getAddColaDays();
        }
    }

    /**
     * Logs a punch edit as a Dtradjustment with status 'A', the given type code (I1 to O4), the
     * old and new times, and a link back to this record. It is called only after a setter accepted
     * the value.
     */
    private void addDtrAdjustment(String type, Date originalTime, Date editedTime) {
        // If both are null and no changes were made, just return.
        if (originalTime == null && editedTime == null) {
            return;
        }

        // If changes was made then do stuff.
        if (originalTime != null && !originalTime.equals(editedTime)
                || originalTime == null && editedTime != null) {
            Dtradjustment d = new Dtradjustment();
            d.create();
            d.setStatus('A');
            d.setPayrollHoursID(this);
            d.setType(type);
            d.setOriginalTime(originalTime);
            d.setEditedTime(editedTime);

            dtradjustmentList.add(d);
        }
    }

    /**
     * Approved overtime is the actual overtime rounded down to the half hour, but only from one
     * full hour up. For example, 1.8 becomes 1.5, while 0.9 or null becomes 0.
     */
    private void recomputeApprovedOT() {
        if (overtimeActual != null) {
            if (overtimeActual >= 1d) {
                setOvertimeApproved(Math.floor(getOvertimeActual() * 2) / 2.0);
            } else {
                setOvertimeApproved(0d);
            }
        } else {
            setOvertimeApproved(0d);
        }
    }
}
