/*
 * Maps a shift row, keyed by its code, with up to two in/out intervals, and keeps the derived
 * break time and total hours in step as those times are edited. Setting Out1 or In2 first
 * recomputes the break as the gap from Out1 to In2, then recomputes hours. Setting In1, Out2 or
 * the paid-break flag recomputes hours only, from the In1-to-Out2 span less the break when it is
 * unpaid. Each setter of a mapped column fires a bound-property event through the changeSupport
 * inherited from BaseEntity, so recomputed breakTime and hours reach listeners as events of their
 * own. Identity, hashing, toString and getPrimarykey all use the shift code.
 */
package entity;

import java.io.Serializable;
import java.sql.Time;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The entity Shift (shift) stores the data of the shift/s that will be worked by the employees. A single shift record can consist of
 * intervals containing In1 with an Out1 or/and In2 with an Out2.
 */

@Entity
@Table(name = "shift")
@NamedQueries({
    @NamedQuery(name = "Shift.findAll", query = "SELECT s FROM Shift s")})
public class Shift extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "ShiftCode", nullable = false, length = 15)
    private String shiftCode;
    // The four times are java.sql.Time and may each be null; the recompute methods treat a null as
    // an unset bound and skip or zero their result.
    @Column(name = "In1")
    private Time in1;
    @Column(name = "Out1")
    private Time out1;
    @Column(name = "In2")
    private Time in2;
    @Column(name = "Out2")
    private Time out2;
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    // The graveyard flag is stored and broadcast only. Overnight spans are handled by the 24-hour
    // wrap in recomputeHours whatever this flag holds.
    @Column(name = "Graveyard", nullable = false)
    private boolean graveyard;
    @Column(name = "PaidBreak", nullable = false)
    private boolean paidBreak;
    // The no-argument constructor sets breakTime and hours to 0.0 and 8.0, while the other
    // constructors leave them null.
    @Column(name = "BreakTime", nullable = false)
    private Double breakTime;
    @Column(name = "Hours", nullable = false)
    private Double hours;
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
    // CascadeType.ALL makes persist, merge, remove and refresh on a Shift carry over to its
    // payroll hours, and the next list is handled the same way.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ShiftCode")
    private List<Payrollhours> payrollhoursList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ShiftCode")
    private List<Shiftlistdetail> shiftlistdetailList;

    public Shift() {
        // BaseEntity's create() runs first. The defaults then give status 'A', no break, eight
        // hours and an unpaid break.
        super.create();
        this.status = 'A';
        this.breakTime = 0.0;
        this.hours = 8.0;
        this.paidBreak = false;
    }

    // This constructor and the next one skip create() and the defaults, so breakTime stays null.
    // With an unpaid break, recomputeHours then needs breakTime set first.
    public Shift(String shiftCode) {
        this.shiftCode = shiftCode;
    }

    public Shift(String shiftCode, char status, String createdID, Date createdDate) {
        this.shiftCode = shiftCode;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }

    public String getShiftCode() {
        return shiftCode;
    }

    public void setShiftCode(String shiftCode) {
        String oldShiftCode = this.shiftCode;
        this.shiftCode = shiftCode;
        changeSupport.firePropertyChange("shiftCode", oldShiftCode, shiftCode);
    }

    public Time getIn1() {
        return in1;
    }

    public void setIn1(Time in1) {
        Time oldIn1 = this.in1;
        this.in1 = in1;
        changeSupport.firePropertyChange("in1", oldIn1, in1);
        // In1 bounds only the total span, so the break is left as it is.
        recomputeHours();
    }

    public Time getOut1() {
        return out1;
    }

    public void setOut1(Time out1) {
        Time oldOut1 = this.out1;
        this.out1 = out1;
        changeSupport.firePropertyChange("out1", oldOut1, out1);
        // Changing Out1 or In2 updates the break time and then recalculates hours.
        recomputeBreaktime();
        recomputeHours();
    }

    public Time getIn2() {
        return in2;
    }

    public void setIn2(Time in2) {
        Time oldIn2 = this.in2;
        this.in2 = in2;
        changeSupport.firePropertyChange("in2", oldIn2, in2);
        // The break is recomputed before the hours because recomputeHours subtracts the current
        // breakTime. In the other order, the hours would use the gap from before this edit.
        recomputeBreaktime();
        recomputeHours();
    }

    public Time getOut2() {
        return out2;
    }

    public void setOut2(Time out2) {
        Time oldOut2 = this.out2;
        this.out2 = out2;
        changeSupport.firePropertyChange("out2", oldOut2, out2);
        // Out2 bounds only the total span, so only hours are recomputed.
        recomputeHours();
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        char oldStatus = this.status;
        this.status = status;
        changeSupport.firePropertyChange("status", oldStatus, status);
    }

    public boolean isPaidBreak() {
        return paidBreak;
    }

    public void setPaidBreak(boolean paidBreak) {
        boolean oldPaidBreak = this.paidBreak;
        this.paidBreak = paidBreak;
        changeSupport.firePropertyChange("paidBreak", oldPaidBreak, paidBreak);
        // With 08:00 to 17:00 and a 1.0 break, an unpaid break gives 8.0 hours and a paid break
        // gives 9.0.
        recomputeHours();
    }

    public boolean isGraveyard() {
        return graveyard;
    }

    public void setGraveyard(boolean graveyard) {
        boolean oldGraveyard = this.graveyard;
        this.graveyard = graveyard;
        changeSupport.firePropertyChange("graveyard", oldGraveyard, graveyard);
    }

    public Double getBreakTime() {
        return breakTime;
    }

    // Setting the break directly does not recompute hours. Hours pick it up only on the next
    // change to In1, Out1, In2, Out2 or the paid flag.
    public void setBreakTime(Double breakTime) {
        Double oldBreakTime = this.breakTime;
        this.breakTime = breakTime;
        changeSupport.firePropertyChange("breakTime", oldBreakTime, breakTime);
    }

    public Double getHours() {
        return hours;
    }

    // recomputeHours also calls this, so an automatic recalculation fires an "hours" event like a
    // manual edit. A hand-set value is overwritten by the next recompute once In1 and Out2 are
    // both set.
    public void setHours(Double hours) {
        Double oldHours = this.hours;
        this.hours = hours;
        changeSupport.firePropertyChange("hours", oldHours, hours);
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

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (shiftCode != null ? shiftCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Shift)) {
            return false;
        }
        Shift other = (Shift) object;
        // Equality uses the shift code alone; two Shifts whose codes are both null compare equal.
        if ((this.shiftCode == null && other.shiftCode != null) || (this.shiftCode != null && !this.shiftCode.equals(other.shiftCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the bare code, which is null until a code is set.
        return shiftCode;
    }

    @Override
    public Object getPrimarykey() {
        return shiftCode;
    }

    @Override
    public String getSaveError() {
        // Only the code is checked here; a null code returns BaseEntity's required-value message
        // for "Shift Code".
        if (shiftCode == null) {
            return msgValueRequired("Shift Code");
        }
        return msgNoError();
    }
    
    // Recalculates hours from the whole span, In1 to Out2, and only when both are set. Otherwise
    // the current hours value is left as it is. An Out2 earlier than In1 is taken as an overnight
    // shift ending on the next day.
    private void recomputeHours() {
        if (in1 != null && out2 != null) {
            // The subtraction and first two divisions work on long milliseconds, so the span is
            // truncated to whole minutes before the division by 60.0 gives fractional hours. For
            // example, 08:00 to 16:30 is 30,600,000 ms, or 510 minutes, which gives 8.5 hours.
            double temp = (out2.getTime() - in1.getTime())/1000/60/60.0;
            if (temp < 0) {
                // For example, In1 22:00 and Out2 06:00 give -16.0, and adding 24 yields 8.0.
                temp += 24;
            }
            if (!paidBreak) {
                // breakTime is unboxed here, so it must be non-null whenever the break is unpaid.
                // For example, 08:00 to 17:00 with a 1.0 break gives 8.0.
                temp -= breakTime;
            }
            setHours(temp);
        }
    }
    private void recomputeBreaktime() {
        if (out1 != null && in2 != null) {
            // Uses the same whole-minute truncation, so 12:00 to 13:00 gives 1.0. The difference
            // is taken as it is, with no 24-hour adjustment.
            double temp = (in2.getTime() - out1.getTime())/1000/60/60.0;
            setBreakTime(temp);
        } else {
            // When either bound is missing the break becomes 0.0, so clearing Out1 or In2 drops
            // the break from later hours.
            setBreakTime(0.0);
        }
    }
    public List<Payrollhours> getPayrollhoursList() {
        return payrollhoursList;
    }

    public void setPayrollhoursList(List<Payrollhours> payrollhoursList) {
        this.payrollhoursList = payrollhoursList;
    }

    public List<Shiftlistdetail> getShiftlistdetailList() {
        return shiftlistdetailList;
    }

    public void setShiftlistdetailList(List<Shiftlistdetail> shiftlistdetailList) {
        this.shiftlistdetailList = shiftlistdetailList;
    }
    
}
