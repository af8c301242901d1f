/*
 * Holds one employee record mapped to the employee table, with its many-to-one lookups and lazily
 * loaded child lists, and reports each change through changeSupport so bound views can follow it.
 * Most setters keep the old value, store the new one and fire a property change under the field's
 * name. Several setters also cascade: level into contribution level; branch, department and
 * section into their cost-center twins; and movement type, employee status and effectivity date
 * into status, separation date and hire date. Pay and prior-tax amounts are read through getters
 * that return null when the logged-in user's getConfi() is below the level's, and their setters
 * ignore null. getSaveError checks required fields, lengths, every child list and active leaves
 * before a save, and compareTo orders employees by branch name, then department name, then display
 * name.
 */
package entity;

import common.LoginInfo;
import common.Variables;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "employee")
@NamedQueries({
    // Employee.findAll selects every row with no filter and no ORDER BY, so a caller that needs an
    // order must sort the result itself, for example through compareTo.
    @NamedQuery(name = "Employee.findAll", query = "SELECT e FROM Employee e ")})
public class Employee  extends BaseEntity implements Serializable, Comparable {

    // Passing true to setCopyAddress rebuilds permanentBarangay from the home address parts as
    // they are at that moment; later edits to those parts leave it unchanged.
    @Column(name = "CopyAddress")
    private Boolean copyAddress;
    // Height and weight are free text, not numbers, so no unit or range is enforced here.
    @Column(name = "Height")
    private String height;
    // Read through getSalary, which hides it from users below the level's confi; getSalaryOriginal
    // and getSaveError read the field without that gate.
    @Column(name = "Salary", precision = 53)
    private Double salary;
    // Gated on read like salary, unlike addCola further down, which any user can read.
    @Column(name = "Cola", precision = 53)
    private Double cola;
    @Column(name = "DeclaredSalary", precision = 53)
    private Double declaredSalary;
    // Required by getSaveError, which reports it as "Sex".
    @Column(name = "Sex")
    private Character sex;
    @Column(name = "Weight")
    private String weight;
    // The three cost-center references are overwritten by setBranchCode, setDepartmentCode and
    // setSectionCode, so a cost center that differs from the assignment must be set after those
    // calls.
    @JoinColumn(name = "CostCenterBranch", referencedColumnName = "BranchCode")
    @ManyToOne
    private Branch costCenterBranch;
    @JoinColumn(name = "CostCenterDepartment", referencedColumnName = "DepartmentCode")
    @ManyToOne
    private Department costCenterDepartment;
    @JoinColumn(name = "CostCenterSection", referencedColumnName = "SectionCode")
    @ManyToOne
    private Section costCenterSection;
    // Written by setEmployeeStatus('S'), by setMovementType, and by setEffectivityDate when the
    // movement type is 'S'; getLengthOfService uses it as the end date in place of today.
    @Column(name = "DateSeparated", precision = 53)
    @Temporal(TemporalType.DATE)
    private Date dateSeparated;
    @Column(name = "SeparationType", precision = 53)
    private String separationType;
    // Required by getSaveError whenever status is 'I'.
    @JoinColumn(name = "ReasonForSeparation", referencedColumnName = "ReasonCode")
    @ManyToOne
    private Reason reasonForSeparation;
    // Copied into dateSeparated or dateHired, depending on movementType, both when this date
    // changes and when the movement type changes.
    @Column(name = "EffectivityDate", precision = 53)
    @Temporal(TemporalType.DATE)
    private Date effectivityDate;
    @Column(name = "MovementRemarks")
    private String movementRemarks;
    // A primitive char, so a record whose movement type was never set holds the zero char, which
    // matches none of 'S', 'N', 'H' or 'R' in setEffectivityDate or setMovementType.
    @Column(name = "MovementType")
    private char movementType;
    @Column(name = "LicenseNo")
    private String licenseNo;
    @Column(name = "LicenseRestriction")
    private String licenseRestriction;
    @Column(name = "LicenseExpire", precision = 53)
    @Temporal(TemporalType.DATE)
    private Date licenseExpire;
    @Column(name = "PermanentBarangay")
    private String permanentBarangay;
    @Column(name = "HomeHouseNo")
    private String homeHouseNo;
    @Column(name = "HomeStreet")
    private String homeStreet;
    @Column(name = "HomeBarangay")
    private String homeBarangay;
    @Column(name = "HomeTown")
    private String homeTown;
    @Column(name = "HomeCity")
    private String homeCity;
    @Column(name = "HomeProvince")
    private String homeProvince;
    @Column(name = "PresentAddress")
    private String presentAddress;
    @Column(name = "Age")
    private Integer age;
    // Each child list below is mapped by the child's employeeCode field and cascades every
    // operation, so persisting, merging or removing this employee does the same to its children.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeetraining> employeetrainingList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeeexperience> employeeexperienceList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeemovement> employeemovementList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeeeducation> employeeeducationList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeedisciplinary> employeedisciplinaryList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeemedical> employeemedicalList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeetaxexempt> employeetaxexemptList;
    @Column(name = "BankType")
    private String bankType;
    // Assigning a section through setSectionCode also sets costCenterSection to the same section.
    @JoinColumn(name = "SectionCode", referencedColumnName = "SectionCode")
    @ManyToOne
    private Section sectionCode;
    @JoinColumn(name = "PositionCode", referencedColumnName = "PositionCode")
    @ManyToOne
    private Position positionCode;
    @JoinColumn(name = "DepartmentCode", referencedColumnName = "DepartmentCode")
    @ManyToOne
    private Department departmentCode;
    // Payrolls cascade only MERGE, so persisting or removing an employee does not persist or
    // remove its payrolls; getCurrentPayroll and updateStatus read this list.
    @OneToMany(cascade = CascadeType.MERGE, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Payroll> payrollList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeeleave> employeeleaveList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Loan> loanList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeebeneficiary> employeebeneficiaryList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "employeeCode", fetch = FetchType.LAZY)
    private List<Employeeadjustment> employeeadjustmentList;
    private static final long serialVersionUID = 1L;
    // The primary key, and the sole input to equals, hashCode and getPrimarykey; the no-argument
    // constructor fills it with "temp" until a real code is assigned.
    @Id
    @Basic(optional = false)
    @Column(name = "EmployeeCode", nullable = false, length = 15)
    
    private String employeeCode;
    // Required to be non-empty by getSaveError and reset to "0" when the employee status becomes
    // 'S'; while it is null, toString shows "New Employee".
    @Basic(optional = false)
    @Column(name = "IDNo", nullable = false, length = 15)
    private String iDNo;
    @Basic(optional = false)
    @Column(name = "BiometricsNo", nullable = false, length = 45)
    private String biometricsNo;
    @Basic(optional = false)
    @Column(name = "LastName", nullable = false, length = 45)
    private String lastName;
    @Basic(optional = false)
    @Column(name = "FirstName", nullable = false, length = 45)
    private String firstName;
    @Column(name = "MiddleName", length = 45)
    private String middleName;
    @Column(name = "ExtensionName", length = 45)
    private String extensionName;
    // Feeds getLengthOfService and getDateHiredString, and follows effectivityDate for movement
    // types 'N' and 'H'.
    @Column(name = "DateHired")
    @Temporal(TemporalType.DATE)
    private Date dateHired;
    // Drives the confi gate on the pay getters; setting it through setLevelCode also copies it
    // into contributionLevel.
    @JoinColumn(name = "LevelCode", referencedColumnName = "LevelCode")
    @ManyToOne
    private Level levelCode;
    // Required by getSaveError. The value 'S' also fills dateSeparated and resets iDNo, and
    // movement type 'R' sets this field to 'R'.
    @Column(name = "EmployeeStatus")
    private Character employeeStatus;
    @Column(name = "ContactNo")
    private String contactNo;
    // Required by getSaveError; getAge derives the age from it on every call.
    @Column(name = "BirthDate")
    @Temporal(TemporalType.DATE)
    private Date birthDate;
    @Column(name = "BirthPlace")
    private String birthPlace;
    @Column(name = "Citizenship", length = 45)
    private String citizenship;
    @Column(name = "CivilStatus")
    private Character civilStatus;
    @Column(name = "EyeColor")
    private String eyeColor;
    @Column(name = "BloodType")
    private String bloodType;
    @Column(name = "Religion")
    private String religion;
    @Column(name = "DistinguishingMarks")
    private String distinguishingMarks;
    @Column(name = "FathersName")
    private String fathersName;
    @Column(name = "SpouseName")
    private String spouseName;
    @Column(name = "MarriageDate")
    @Temporal(TemporalType.DATE)
    private Date marriageDate;
    @Column(name = "NoOfChildren")
    private Integer noOfChildren;
    @Column(name = "ContactPersonName")
    private String contactPersonName;
    @Column(name = "ContactPersonRelationShip")
    private String contactPersonRelationShip;
    @Column(name = "ContactPersonAddress")
    private String contactPersonAddress;
    @Column(name = "ContactPersonContactNo")
    private String contactPersonContactNo;
    @Column(name = "SssNo")
    private String sssNo;
    @Column(name = "PhilhealthNo")
    private String philhealthNo;
    @Column(name = "PagibigNo")
    private String pagibigNo;
    // Gated on read by the logged-in user's confi like the other pay amounts; its setter ignores
    // null.
    @Column(name = "PagibigContribution")
    private Double pagibigContribution;
    @Column(name = "Tin")
    private String tin;
    @JoinColumn(name = "WtaxStatus", referencedColumnName = "WtaxStatus")
    @ManyToOne
    private Taxtable wtaxStatus;
    // Required by getSaveError as "Pay Type".
    @Column(name = "PayType")
    private Character payType;
    @JoinColumn(name = "BankCode", referencedColumnName = "BankCode")
    @ManyToOne
    private Bank bankCode;
    @Column(name = "BankAccountNo", length = 20)
    private String bankAccountNo;
    // Record status: 'A' for new records and for non-separation movements, 'I' after movement type
    // 'S'. 'I' makes getSeparated return "Separated" and makes getSaveError demand a reason for
    // separation.
    @Basic(optional = false)
    @Column(name = "Status", nullable = false)
    private char status;
    @Basic(optional = false)
    @Column(name = "CreatedID", nullable = false, length = 15)
    private String createdID;
    // The audit timestamps keep the time of day, while the personal and movement dates above are
    // stored as DATE only.
    @Basic(optional = false)
    @Column(name = "CreatedDate", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Column(name = "UpdatedID", length = 15)
    private String updatedID;
    @Column(name = "UpdatedDate")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updatedDate;
    @JoinColumn(name = "ShiftCode", referencedColumnName = "ShiftCode")
    @ManyToOne
    private Shift shiftCode;
    @JoinColumn(name = "BranchCode", referencedColumnName = "BranchCode")
    @ManyToOne
    private Branch branchCode;
    // The prior tax figures from here through taxWithheldPrev all share the confi gate on read and
    // ignore null on write, so none of them can be cleared to null through a setter.
    @Column(name = "NontaxPrev13thMonth")
    private Double nontaxPrev13thMonth;
    @Column(name = "NontaxPrevDeMinimis")
    private Double nontaxPrevDeMinimis;
    @Column(name = "NontaxPrevUnion")
    private Double nontaxPrevUnion;
    @Column(name = "NontaxPrevOther")
    private Double nontaxPrevOther;
    @Column(name = "TaxablePrevSalary")
    private Double taxablePrevSalary;
    @Column(name = "TaxablePrev13thMonth")
    private Double taxablePrev13thMonth;
    @Column(name = "TaxablePrevOther")
    private Double taxablePrevOther;
    @Column(name = "TaxWithheldPrev")
    private Double taxWithheldPrev;
    // Unlike salary and allowance, the load and gasoline allowances and the three contribution
    // amounts below have no confi gate, and their setters accept null.
    @Column(name = "LoadAllowance")
    private Double loadAllowance;
    @Column(name = "LoadStatus")
    private Character loadStatus;
    @Column(name = "GasolineAllowance")
    private Double gasolineAllowance;
    @Column(name = "GasolineStatus")
    private Character gasolineStatus;
    @Column(name = "Allowance")
    private Double allowance;
    // Overwritten with levelCode whenever setLevelCode runs.
    @JoinColumn(name = "ContributionLevel", referencedColumnName = "LevelCode")
    @ManyToOne
    private Level contributionLevel;
    @Column(name = "SSSAmount", precision = 53)
    private Double sssAmount;
    @Column(name = "PhilhealthAmount", precision = 53)
    private Double philhealthAmount;
    @Column(name = "PagibigAmount", precision = 53)
    private Double pagibigAmount;
    @Column(name = "Category")
    private Character category;
    // No confi gate and no null guard, unlike cola.
    @Column(name = "AddCola", precision = 53)
    private Double addCola;
    
    // A new record starts with the placeholder key "temp", status 'A' and empty lists.
    // Every unsaved Employee therefore has the same key, and equals/hashCode treat all of them as
    // equal until a real code is assigned.
    public Employee() {
        this.employeeCode = "temp";
        create();
        this.status = 'A';
        // Starting every child list empty lets getSaveError call isEmpty on each list, and lets
        // getCurrentPayroll iterate payrollList before anything is loaded.
        this.payrollList = new ArrayList<>();
        this.employeetrainingList = new ArrayList<>();
        this.employeeexperienceList = new ArrayList<>();
        this.employeemovementList = new ArrayList<>();
        this.employeeeducationList = new ArrayList<>();
        this.employeedisciplinaryList = new ArrayList<>();
        this.employeemedicalList = new ArrayList<>();
        this.employeetaxexemptList = new ArrayList<>();
        this.employeeleaveList = new ArrayList<>();
        this.loanList = new ArrayList<>();
        this.employeebeneficiaryList = new ArrayList<>();
        this.employeeadjustmentList = new ArrayList<>();
    }
    
    // Sets only the key: status stays the zero char and every child list stays null, so
    // getSaveError and getCurrentPayroll need the lists assigned or loaded before they run.
    public Employee(String employeeCode) {
        this.employeeCode = employeeCode;
    }
    
    // Fills every column marked not nullable except biometricsNo; the child lists stay null, as in
    // the single-key constructor.
    public Employee(String employeeCode, String iDNo, String lastName, String firstName, char status, String createdID, Date createdDate) {
        this.employeeCode = employeeCode;
        this.iDNo = iDNo;
        this.lastName = lastName;
        this.firstName = firstName;
        this.status = status;
        this.createdID = createdID;
        this.createdDate = createdDate;
    }
    
    
    public String getEmployeeCode() {
        return employeeCode;
    }
    
    public void setEmployeeCode(String employeeCode) {
        // Changing the key changes equals and hashCode, so an employee already held in a hash set
        // or map must be removed before this call and added again after it.
        String oldEmployeeCode = this.employeeCode;
        this.employeeCode = employeeCode;
        changeSupport.firePropertyChange("employeeCode", oldEmployeeCode, employeeCode);
    }
    
    public String getiDNo() {
        return iDNo;
    }
    
    public void setiDNo(String iDNo) {
        String oldIDNo = this.iDNo;
        this.iDNo = iDNo;
        changeSupport.firePropertyChange("iDNo", oldIDNo, iDNo);
    }
    
    public String getBiometricsNo() {
        return biometricsNo;
    }
    
    public void setBiometricsNo(String biometricsNo) {
        String oldBiometricsNo = this.biometricsNo;
        this.biometricsNo = biometricsNo;
        changeSupport.firePropertyChange("biometricsNo", oldBiometricsNo, biometricsNo);
    }
    
    public String getLastName() {
        return lastName;
    }
    
    public void setLastName(String lastName) {
        String oldLastName = this.lastName;
        this.lastName = lastName;
        changeSupport.firePropertyChange("lastName", oldLastName, lastName);
    }
    
    public String getFirstName() {
        return firstName;
    }
    
    public void setFirstName(String firstName) {
        String oldFirstName = this.firstName;
        this.firstName = firstName;
        changeSupport.firePropertyChange("firstName", oldFirstName, firstName);
    }
    
    public String getMiddleName() {
        return middleName;
    }
    
    public void setMiddleName(String middleName) {
        String oldMiddleName = this.middleName;
        this.middleName = middleName;
        changeSupport.firePropertyChange("middleName", oldMiddleName, middleName);
    }
    
    public String getExtensionName() {
        return extensionName;
    }
    
    public void setExtensionName(String extensionName) {
        String oldExtensionName = this.extensionName;
        this.extensionName = extensionName;
        changeSupport.firePropertyChange("extensionName", oldExtensionName, extensionName);
    }
    
    public Date getDateHired() {
        return dateHired;
    }
    
    // Clamps the hire date to the current year. Someone hired in an earlier year gets January 1 of
    // this year as MM/dd/yyyy, and someone hired this year gets the real date. dateHired must be
    // non-null, because Calendar.setTime reads it.
    public String getDateHiredString() {
        Calendar hired = Calendar.getInstance();
        hired.setTime(dateHired);
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.YEAR) > hired.get(Calendar.YEAR)) {
            // Calendar months start at 0, so this moves the date to the first day of the current
            // year.
            hired.set(today.get(Calendar.YEAR), 0, 1);
        }
        return new SimpleDateFormat("MM/dd/yyyy").format(hired.getTime());
    }
    
    public void setDateHired(Date dateHired) {
        // Captured before the field changes, so the lengthOfService event carries the old and new
        // spans; the old value is null when no hire date was set.
        Double oldLengthOfService = getLengthOfService();
        Date oldDateHired = this.dateHired;
        this.dateHired = dateHired;
        changeSupport.firePropertyChange("dateHired", oldDateHired, dateHired);
        // Fired after dateHired so listeners see both changes, in that order, from one call.
        changeSupport.firePropertyChange("lengthOfService", oldLengthOfService, getLengthOfService());
    }
    
    // Years of service from dateHired to dateSeparated, or to now when not separated; null without
    // a hire date. The millisecond gap is cut to whole days by long division first, then divided
    // by 365.25: a gap of 730 days and 20 hours counts as 730 days and gives about 1.9986.
    public Double getLengthOfService() {
        if (dateHired != null) {
            if (dateSeparated != null) {
                // A separation date earlier than the hire date yields a negative span.
                return ((dateSeparated.getTime() - dateHired.getTime()) / 1000 / 60 / 60 / 24) / 365.25;
            }
            // Read against the current clock on each call, so the value grows over time and is
            // never cached.
            return ((new Date().getTime() - dateHired.getTime()) / 1000 / 60 / 60 / 24) / 365.25;
        }
        return null;
        
    }
    
    public Level getLevelCode() {
        return levelCode;
    }
    
    public void setLevelCode(Level levelCode) {
        Level oldLevelCode = this.levelCode;
        this.levelCode = levelCode;
        changeSupport.firePropertyChange("levelCode", oldLevelCode, levelCode);
        // Runs after the levelCode event, so any contribution level chosen earlier is replaced by
        // this level; set a different contribution level only after this call.
        setContributionLevel(levelCode);
    }
    
    public Shift getShiftCode() {
        return shiftCode;
    }
    
    public void setShiftCode(Shift shiftCode) {
        Shift oldShiftCode = this.shiftCode;
        this.shiftCode = shiftCode;
        changeSupport.firePropertyChange("shiftCode", oldShiftCode, shiftCode);
    }
    
    public Character getEmployeeStatus() {
        return employeeStatus;
    }
    
    // A null argument is stored as is and skips the 'S' comparison.
    // 'S' copies the current effectivity date into dateSeparated and resets the ID number to "0".
    public void setEmployeeStatus(Character employeeStatus) {
        Character oldEmployeeStatus = this.employeeStatus;
        this.employeeStatus = employeeStatus;
        changeSupport.firePropertyChange("employeeStatus", oldEmployeeStatus, employeeStatus);
        // The separation date comes from effectivityDate as it stands now. setEffectivityDate only
        // updates it again when movementType is 'S', so set the effectivity date before setting
        // this status.
        if (employeeStatus != null && employeeStatus == 'S') {
            setDateSeparated(effectivityDate);
            setiDNo("0");
        }
    }
    
    public String getContactNo() {
        return contactNo;
    }
    
    public void setContactNo(String contactNo) {
        String oldContactNo = this.contactNo;
        this.contactNo = contactNo;
        changeSupport.firePropertyChange("contactNo", oldContactNo, contactNo);
    }
    
    public Date getBirthDate() {
        return birthDate;
    }
    
    public void setBirthDate(Date birthDate) {
        Date oldBirthDate = this.birthDate;
        this.birthDate = birthDate;
        changeSupport.firePropertyChange("birthDate", oldBirthDate, birthDate);
        // Fires age with null as the old value instead of computing the previous age, so listeners
        // receive the age freshly derived by getAge.
        changeSupport.firePropertyChange("age", null, getAge());
    }
    
    public String getBirthPlace() {
        return birthPlace;
    }
    
    public void setBirthPlace(String birthPlace) {
        String oldBirthPlace = this.birthPlace;
        this.birthPlace = birthPlace;
        changeSupport.firePropertyChange("birthPlace", oldBirthPlace, birthPlace);
    }
    
    public String getCitizenship() {
        return citizenship;
    }
    
    public void setCitizenship(String citizenship) {
        String oldCitizenship = this.citizenship;
        this.citizenship = citizenship;
        changeSupport.firePropertyChange("citizenship", oldCitizenship, citizenship);
    }
    
    public Character getCivilStatus() {
        return civilStatus;
    }
    
    public void setCivilStatus(Character civilStatus) {
        Character oldCivilStatus = this.civilStatus;
        this.civilStatus = civilStatus;
        changeSupport.firePropertyChange("civilStatus", oldCivilStatus, civilStatus);
    }
    
    public String getEyeColor() {
        return eyeColor;
    }
    
    public void setEyeColor(String eyeColor) {
        String oldEyeColor = this.eyeColor;
        this.eyeColor = eyeColor;
        changeSupport.firePropertyChange("eyeColor", oldEyeColor, eyeColor);
    }
    
    public String getBloodType() {
        return bloodType;
    }
    
    public void setBloodType(String bloodType) {
        String oldBloodType = this.bloodType;
        this.bloodType = bloodType;
        changeSupport.firePropertyChange("bloodType", oldBloodType, bloodType);
    }
    
    public String getReligion() {
        return religion;
    }
    
    public void setReligion(String religion) {
        String oldReligion = this.religion;
        this.religion = religion;
        changeSupport.firePropertyChange("religion", oldReligion, religion);
    }
    
    public String getDistinguishingMarks() {
        return distinguishingMarks;
    }
    
    public void setDistinguishingMarks(String distinguishingMarks) {
        String oldDistinguishingMarks = this.distinguishingMarks;
        this.distinguishingMarks = distinguishingMarks;
        changeSupport.firePropertyChange("distinguishingMarks", oldDistinguishingMarks, distinguishingMarks);
    }
    
    public String getFathersName() {
        return fathersName;
    }
    
    public void setFathersName(String fathersName) {
        String oldFathersName = this.fathersName;
        this.fathersName = fathersName;
        changeSupport.firePropertyChange("fathersName", oldFathersName, fathersName);
    }
    
    public String getSpouseName() {
        return spouseName;
    }
    
    public void setSpouseName(String spouseName) {
        String oldSpouseName = this.spouseName;
        this.spouseName = spouseName;
        changeSupport.firePropertyChange("spouseName", oldSpouseName, spouseName);
    }
    
    public Date getMarriageDate() {
        return marriageDate;
    }
    
    public void setMarriageDate(Date marriageDate) {
        Date oldMarriageDate = this.marriageDate;
        this.marriageDate = marriageDate;
        changeSupport.firePropertyChange("marriageDate", oldMarriageDate, marriageDate);
    }
    
    public Integer getNoOfChildren() {
        return noOfChildren;
    }
    
    public void setNoOfChildren(Integer noOfChildren) {
        Integer oldNoOfChildren = this.noOfChildren;
        this.noOfChildren = noOfChildren;
        changeSupport.firePropertyChange("noOfChildren", oldNoOfChildren, noOfChildren);
    }
    
    public String getContactPersonName() {
        return contactPersonName;
    }
    
    public void setContactPersonName(String contactPersonName) {
        String oldContactPersonName = this.contactPersonName;
        this.contactPersonName = contactPersonName;
        changeSupport.firePropertyChange("contactPersonName", oldContactPersonName, contactPersonName);
    }
    
    public String getContactPersonRelationShip() {
        return contactPersonRelationShip;
    }
    
    public void setContactPersonRelationShip(String contactPersonRelationShip) {
        String oldContactPersonRelationShip = this.contactPersonRelationShip;
        this.contactPersonRelationShip = contactPersonRelationShip;
        changeSupport.firePropertyChange("contactPersonRelationShip", oldContactPersonRelationShip, contactPersonRelationShip);
    }
    
    public String getContactPersonAddress() {
        return contactPersonAddress;
    }
    
    public void setContactPersonAddress(String contactPersonAddress) {
        String oldContactPersonAddress = this.contactPersonAddress;
        this.contactPersonAddress = contactPersonAddress;
        changeSupport.firePropertyChange("contactPersonAddress", oldContactPersonAddress, contactPersonAddress);
    }
    
    public String getContactPersonContactNo() {
        return contactPersonContactNo;
    }
    
    public void setContactPersonContactNo(String contactPersonContactNo) {
        String oldContactPersonContactNo = this.contactPersonContactNo;
        this.contactPersonContactNo = contactPersonContactNo;
        changeSupport.firePropertyChange("contactPersonContactNo", oldContactPersonContactNo, contactPersonContactNo);
    }
    
    public String getSssNo() {
        return sssNo;
    }
    
    public void setSssNo(String sssNo) {
        String oldSssNo = this.sssNo;
        this.sssNo = sssNo;
        changeSupport.firePropertyChange("sssNo", oldSssNo, sssNo);
    }
    
    public String getPhilhealthNo() {
        return philhealthNo;
    }
    
    public void setPhilhealthNo(String philhealthNo) {
        String oldPhilhealthNo = this.philhealthNo;
        this.philhealthNo = philhealthNo;
        changeSupport.firePropertyChange("philhealthNo", oldPhilhealthNo, philhealthNo);
    }
    
    public String getPagibigNo() {
        return pagibigNo;
    }
    
    public void setPagibigNo(String pagibigNo) {
        String oldPagibigNo = this.pagibigNo;
        this.pagibigNo = pagibigNo;
        changeSupport.firePropertyChange("pagibigNo", oldPagibigNo, pagibigNo);
    }
    
    // Returns null instead of the stored amount when a level is set and the logged-in user's
    // getConfi() is below that level's; with no level, every user sees the amount.
    // LoginInfo.getUser() must return a user whenever levelCode is set.
    public Double getPagibigContribution() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return pagibigContribution;
    }
    
    public void setPagibigContribution(Double pagibigContribution) {
        // Null is ignored rather than stored, so writing back the null that a gated getter
        // returned leaves the amount intact. This also means the amount can never be cleared to
        // null through this setter.
        if (pagibigContribution == null) {
            return;
        }
        Double oldPagibigContribution = this.pagibigContribution;
        this.pagibigContribution = pagibigContribution;
        changeSupport.firePropertyChange("pagibigContribution", oldPagibigContribution, pagibigContribution);
    }
    
    public String getTin() {
        return tin;
    }
    
    public void setTin(String tin) {
        String oldTin = this.tin;
        this.tin = tin;
        changeSupport.firePropertyChange("tin", oldTin, tin);
    }
    
    public Taxtable getWtaxStatus() {
        return wtaxStatus;
    }
    
    public void setWtaxStatus(Taxtable wtaxStatus) {
        Taxtable oldWtaxStatus = this.wtaxStatus;
        this.wtaxStatus = wtaxStatus;
        changeSupport.firePropertyChange("wtaxStatus", oldWtaxStatus, wtaxStatus);
    }
    
    public Character getPayType() {
        return payType;
    }
    
    public void setPayType(Character payType) {
        Character oldPayType = this.payType;
        this.payType = payType;
        changeSupport.firePropertyChange("payType", oldPayType, payType);
    }
    
    public Bank getBankCode() {
        return bankCode;
    }
    
    public void setBankCode(Bank bankCode) {
        Bank oldBankCode = this.bankCode;
        this.bankCode = bankCode;
        changeSupport.firePropertyChange("bankCode", oldBankCode, bankCode);
    }
    
    public String getBankAccountNo() {
        return bankAccountNo;
    }
    
    public void setBankAccountNo(String bankAccountNo) {
        String oldBankAccountNo = this.bankAccountNo;
        this.bankAccountNo = bankAccountNo;
        changeSupport.firePropertyChange("bankAccountNo", oldBankAccountNo, bankAccountNo);
    }
    
    public char getStatus() {
        return status;
    }
    
    public void setStatus(char status) {
        char oldStatus = this.status;
        // getSeparated is read before and after the change, so the derived separated property is
        // fired alongside status.
        String oldSeparated = getSeparated();
        this.status = status;
        changeSupport.firePropertyChange("status", oldStatus, status);
        changeSupport.firePropertyChange("separated", oldSeparated, getSeparated());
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
    
    public Branch getBranchCode() {
        return branchCode;
    }
    
    public void setBranchCode(Branch branchCode) {
        Branch oldBranchCode = this.branchCode;
        this.branchCode = branchCode;
        changeSupport.firePropertyChange("branchCode", oldBranchCode, branchCode);
        // Keeps the cost-center branch equal to the assigned branch; a different cost-center
        // branch must be set after this call.
        setCostCenterBranch(branchCode);
    }
    
    @Override
    public int hashCode() {
        // Hashes only employeeCode, to match equals; a null code hashes to 0.
        int hash = 0;
        hash += (employeeCode != null ? employeeCode.hashCode() : 0);
        return hash;
    }
    
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Employee)) {
            return false;
        }
        Employee other = (Employee) object;
        // Two null codes count as equal, and any two Employee objects with the same code are equal
        // whatever their other fields hold.
        if ((this.employeeCode == null && other.employeeCode != null) || (this.employeeCode != null && !this.employeeCode.equals(other.employeeCode))) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        if (iDNo == null) {
            return "New Employee";
        } else {
            // Builds the upper-case display name LAST, FIRST MIDDLE and drops the middle part when
            // it is null: ln, fn, mn gives "LN, FN MN". Once iDNo is set, lastName and firstName
            // must be non-null.
            return lastName.toUpperCase() + ", " + firstName.toUpperCase() + (middleName == null ? "" : " "+middleName.toUpperCase());
        }
        
    }
    
    public String getString() {
        // Wraps the display name, so a record without an ID number reads "Employee Master (New
        // Employee)".
        return "Employee Master (" + toString() + ")";
    }
    
    public List<Employeetaxexempt> getEmployeetaxexemptList() {
        return employeetaxexemptList;
    }
    
    // The list setters replace the list reference without firing a change event, unlike the scalar
    // setters.
    public void setEmployeetaxexemptList(List<Employeetaxexempt> employeetaxexemptList) {
        this.employeetaxexemptList = employeetaxexemptList;
    }
    
    public List<Employeebeneficiary> getEmployeebeneficiaryList() {
        return employeebeneficiaryList;
    }
    
    public void setEmployeebeneficiaryList(List<Employeebeneficiary> employeebeneficiaryList) {
        this.employeebeneficiaryList = employeebeneficiaryList;
    }
    
    public List<Employeeadjustment> getEmployeeadjustmentList() {
        return employeeadjustmentList;
    }
    
    public void setEmployeeadjustmentList(List<Employeeadjustment> employeeadjustmentList) {
        this.employeeadjustmentList = employeeadjustmentList;
    }
    
    public List<Employeeleave> getEmployeeleaveList() {
        return employeeleaveList;
    }
    
    public void setEmployeeleaveList(List<Employeeleave> employeeleaveList) {
        this.employeeleaveList = employeeleaveList;
    }
    
    public List<Loan> getLoanList() {
        return loanList;
    }
    
    public void setLoanList(List<Loan> loanList) {
        this.loanList = loanList;
    }
    
    public List<Payroll> getPayrollList() {
        return payrollList;
    }
    
    public void setPayrollList(List<Payroll> payrollList) {
        this.payrollList = payrollList;
    }
    
    public void reassignLoans() {
    }
    
    public String getBankType() {
        return bankType;
    }
    
    public void setBankType(String bankType) {
        String oldBankType = this.bankType;
        this.bankType = bankType;
        changeSupport.firePropertyChange("bankType", oldBankType, bankType);
    }
    
    public Section getSectionCode() {
        return sectionCode;
    }
    
    public void setSectionCode(Section sectionCode) {
        Section oldSectionCode = this.sectionCode;
        this.sectionCode = sectionCode;
        changeSupport.firePropertyChange("sectionCode", oldSectionCode, sectionCode);
        // Copies the section into costCenterSection after the sectionCode event, so an earlier
        // cost-center section is replaced.
        setCostCenterSection(sectionCode);
    }
    
    public Position getPositionCode() {
        return positionCode;
    }
    
    public void setPositionCode(Position positionCode) {
        Position oldPositionCode = this.positionCode;
        this.positionCode = positionCode;
        changeSupport.firePropertyChange("positionCode", oldPositionCode, positionCode);
    }
    
    public Department getDepartmentCode() {
        return departmentCode;
    }
    
    public void setDepartmentCode(Department departmentCode) {
        Department oldDepartmentCode = this.departmentCode;
        this.departmentCode = departmentCode;
        changeSupport.firePropertyChange("departmentCode", oldDepartmentCode, departmentCode);
        // Copies the department into costCenterDepartment after the departmentCode event, so an
        // earlier cost-center department is replaced.
        setCostCenterDepartment(departmentCode);
    }
    
    public List<Employeetraining> getEmployeetrainingList() {
        return employeetrainingList;
    }
    
    public void setEmployeetrainingList(List<Employeetraining> employeetrainingList) {
        this.employeetrainingList = employeetrainingList;
    }
    
    public List<Employeeexperience> getEmployeeexperienceList() {
        return employeeexperienceList;
    }
    
    public void setEmployeeexperienceList(List<Employeeexperience> employeeexperienceList) {
        this.employeeexperienceList = employeeexperienceList;
    }
    
    public List<Employeemovement> getEmployeemovementList() {
        return employeemovementList;
    }
    
    public void setEmployeemovementList(List<Employeemovement> employeemovementList) {
        this.employeemovementList = employeemovementList;
    }
    
    public List<Employeeeducation> getEmployeeeducationList() {
        return employeeeducationList;
    }
    
    public void setEmployeeeducationList(List<Employeeeducation> employeeeducationList) {
        this.employeeeducationList = employeeeducationList;
    }
    
    public List<Employeedisciplinary> getEmployeedisciplinaryList() {
        return employeedisciplinaryList;
    }
    
    public void setEmployeedisciplinaryList(List<Employeedisciplinary> employeedisciplinaryList) {
        this.employeedisciplinaryList = employeedisciplinaryList;
    }
    
    public List<Employeemedical> getEmployeemedicalList() {
        return employeemedicalList;
    }
    
    public void setEmployeemedicalList(List<Employeemedical> employeemedicalList) {
        this.employeemedicalList = employeemedicalList;
    }
    
    public String getPermanentBarangay() {
        return permanentBarangay;
    }
    
    public void setPermanentBarangay(String permanentBarangay) {
        String oldPermanentBarangay = this.permanentBarangay;
        this.permanentBarangay = permanentBarangay;
        changeSupport.firePropertyChange("permanentBarangay", oldPermanentBarangay, permanentBarangay);
    }
    
    public String getHomeHouseNo() {
        return homeHouseNo;
    }
    
    public void setHomeHouseNo(String homeHouseNo) {
        String oldHomeHouseNo = this.homeHouseNo;
        this.homeHouseNo = homeHouseNo;
        changeSupport.firePropertyChange("homeHouseNo", oldHomeHouseNo, homeHouseNo);
    }
    
    public String getHomeStreet() {
        return homeStreet;
    }
    
    public void setHomeStreet(String homeStreet) {
        String oldHomeStreet = this.homeStreet;
        this.homeStreet = homeStreet;
        changeSupport.firePropertyChange("homeStreet", oldHomeStreet, homeStreet);
    }
    
    public String getHomeBarangay() {
        return homeBarangay;
    }
    
    public void setHomeBarangay(String homeBarangay) {
        String oldHomeBarangay = this.homeBarangay;
        this.homeBarangay = homeBarangay;
        changeSupport.firePropertyChange("homeBarangay", oldHomeBarangay, homeBarangay);
    }
    
    public String getHomeTown() {
        return homeTown;
    }
    
    public void setHomeTown(String homeTown) {
        String oldHomeTown = this.homeTown;
        this.homeTown = homeTown;
        changeSupport.firePropertyChange("homeTown", oldHomeTown, homeTown);
    }
    
    public String getHomeCity() {
        return homeCity;
    }
    
    public void setHomeCity(String homeCity) {
        String oldHomeCity = this.homeCity;
        this.homeCity = homeCity;
        changeSupport.firePropertyChange("homeCity", oldHomeCity, homeCity);
    }
    
    public String getHomeProvince() {
        return homeProvince;
    }
    
    public void setHomeProvince(String homeProvince) {
        String oldHomeProvince = this.homeProvince;
        this.homeProvince = homeProvince;
        changeSupport.firePropertyChange("homeProvince", oldHomeProvince, homeProvince);
    }
    
    public String getPresentAddress() {
        return presentAddress;
    }
    
    public void setPresentAddress(String presentAddress) {
        String oldPresentAddress = this.presentAddress;
        this.presentAddress = presentAddress;
        changeSupport.firePropertyChange("presentAddress", oldPresentAddress, presentAddress);
    }
    
    // Whole years since birthDate: days by long division, then divided by 365.25, then truncated,
    // so 10,000 days gives 27.38 and returns 27. Returns null without a birth date.
    public Integer getAge() {
        if (birthDate != null) {
            Double years = ((new Date().getTime() - birthDate.getTime()) / 1000/ 60 / 60 / 24) / 365.25;
            return years.intValue();
        }
        return null;
    }
    
    @Override
    public Object getPrimarykey() {
        // Returns the same key that equals and hashCode use, including the "temp" placeholder on
        // new records.
        return employeeCode;
    }
    
    // Returns the first problem found as a message, or msgNoError() when the record can be saved.
    // Checks run in the order written and stop at the first failure, so a maintainer adding a
    // check decides its priority by where it goes.
    @Override
    public String getSaveError() {
        
        // ID No must be non-null and non-empty, while the other required fields below only have to
        // be non-null, so an empty last or first name passes.
        if (iDNo == null || iDNo.isEmpty()) {
            return msgValueRequired("ID No");
        }
        
        if (lastName == null) {
            return msgValueRequired("Last Name");
        }
        
        if (firstName == null) {
            return msgValueRequired("First Name");
        }
        
        if (employeeStatus == null) {
            return msgValueRequired("Employment Status");
        }
        
        if (birthDate == null) {
            return msgValueRequired("Birthdate");
        }
        if (sex == null) {
            return msgValueRequired("Sex");
        }
        if (civilStatus == null) {
            return msgValueRequired("Civil Status");
        }
        
        if (positionCode == null) {
            return msgValueRequired("Position");
        }
        if (departmentCode == null) {
            return msgValueRequired("Department");
        }
        if (payType == null) {
            return msgValueRequired("Pay Type");
        }
        // salary is read directly here, not through the confi-gated getSalary, so the check passes
        // whenever a salary is stored, whoever is logged in.
        if (salary == null) {
            return msgValueRequired("Basic Pay");
        }

        // Length limits: contact numbers up to 75 characters; last name, middle name and pagibigNo
        // up to 45. A value of exactly the limit passes.
        if (contactNo != null) {
            if (contactNo.length() > 75) {
                return msgStringMustBeLessThan("Contact Nos.", "75");
            }
        }
 
        if (lastName != null) {
            if (lastName.length() > 45) {
                return msgStringMustBeLessThan("Last Name", "45");
            }
        }
 
        if (middleName != null) {
            if (middleName.length() > 45) {
                return msgStringMustBeLessThan("Middle Name", "45");
            }
        }
        if (pagibigNo != null) {
            if (pagibigNo.length() > 45) {
                return msgStringMustBeLessThan("Pagibig No", "45");
            }
        }
 
        // Each non-empty child list goes through the inherited list check, and on failure that
        // check runs again to produce the returned message. Every list must be non-null here,
        // because isEmpty is called on it.
        if (!getEmployeeeducationList().isEmpty()) {
            if (!getSaveError(employeeeducationList).equals(msgNoError())) {
                return getSaveError(employeeeducationList);
            }
        }
        if (!getEmployeeadjustmentList().isEmpty()) {
            if (!getSaveError(employeeadjustmentList).equals(msgNoError())) {
                return getSaveError(employeeadjustmentList);
            }
        }
        if (!getEmployeebeneficiaryList().isEmpty()) {
            if (!getSaveError(employeebeneficiaryList).equals(msgNoError())) {
                return getSaveError(employeebeneficiaryList);
            }
        }
        if (!getEmployeedisciplinaryList().isEmpty()) {
            if (!getSaveError(employeedisciplinaryList).equals(msgNoError())) {
                return getSaveError(employeedisciplinaryList);
            }
        }
        if (!getEmployeeexperienceList().isEmpty()) {
            if (!getSaveError(employeeexperienceList).equals(msgNoError())) {
                return getSaveError(employeeexperienceList);
            }
        }
        if (!getEmployeeleaveList().isEmpty()) {
            if (!getSaveError(employeeleaveList).equals(msgNoError())) {
                return getSaveError(employeeleaveList);
            }
        }
        if (!getEmployeemedicalList().isEmpty()) {
            if (!getSaveError(employeemedicalList).equals(msgNoError())) {
                return getSaveError(employeemedicalList);
            }
        }
        
        if (!getEmployeemovementList().isEmpty()) {
            if (!getSaveError(employeemovementList).equals(msgNoError())) {
                return getSaveError(employeemovementList);
            }
        }
        if (!getEmployeetaxexemptList().isEmpty()) {
            if (!getSaveError(employeetaxexemptList).equals(msgNoError())) {
                return getSaveError(employeetaxexemptList);
            }
        }
        
        // Sorting and renumbering happen during validation. Tax-exempt entries get seq 1, 2, 3 and
        // so on in their natural order, but only when every earlier check passed; an earlier
        // failure leaves their seq untouched.
        Collections.sort(employeetaxexemptList);
        for (int i = 0; i < employeetaxexemptList.size(); i++)
        {
            employeetaxexemptList.get(i).setSeq(i + 1);
        }
        if (!getEmployeetrainingList().isEmpty()) {
            if (!getSaveError(employeetrainingList).equals(msgNoError())) {
                return getSaveError(employeetrainingList);
            }
        }
        
        // Status 'I', which movement type 'S' sets, needs a reason for separation.
        if (status == 'I') {
            if (reasonForSeparation == null) {
                return msgValueRequired("Reason for separation");
                
            }
        }
 
        if (employeeleaveList != null) {
            
            // Each entry is a two-item list of leave type and year. List equality compares
            // elements, so contains finds a pair with an equal leave type and the same year.
            List<List<?>> leaveYearList = new ArrayList<List<?>>();
            
            for (Employeeleave employeeleave : employeeleaveList) {
                // Only leaves with status 'A' count. Two active leaves of one type created in the
                // same year fail; the same type in different years, or an inactive copy, passes.
                if (employeeleave.getStatus() == 'A') {
                    
                    Calendar cal = Calendar.getInstance();
                    // The year comes from the leave's created date, which must be non-null for
                    // every active leave.
                    cal.setTime(employeeleave.getCreatedDate());
                    int year = cal.get(Calendar.YEAR);
                    
                    if (leaveYearList.contains(Arrays.asList(employeeleave.getLeaveTypeCode(), year))) {
                        // The first duplicate found ends validation, and its leave type must be
                        // non-null to build the message.
                        return "Duplicate leave type " + employeeleave.getLeaveTypeCode().getDescription();
                    } else {
                        leaveYearList.add(Arrays.asList(employeeleave.getLeaveTypeCode(), year));
                    }
                    
                }
            }
            
            
        }
        return msgNoError();
    }
    
    
    public Date getEffectivityDate() {
        return effectivityDate;
    }
    
    public void setEffectivityDate(Date effectivityDate) {
        Date oldEffectivityDate = this.effectivityDate;
        this.effectivityDate = effectivityDate;
        changeSupport.firePropertyChange("effectivityDate", oldEffectivityDate, effectivityDate);
        // Keeps the date the movement stands for in step: 'S' moves the separation date, and 'N'
        // or 'H' moves the hire date. Any other type, including the unset zero char, only stores
        // this date.
        if (movementType == 'S') {
            setDateSeparated(effectivityDate);
        } else if (movementType == 'N' || movementType == 'H') {
            setDateHired(effectivityDate);
        }
    }
    
    public String getMovementRemarks() {
        return movementRemarks;
    }
    
    public void setMovementRemarks(String movementRemarks) {
        String oldMovementRemarks = this.movementRemarks;
        this.movementRemarks = movementRemarks;
        changeSupport.firePropertyChange("movementRemarks", oldMovementRemarks, movementRemarks);
    }
    
    
    public char getMovementType() {
        return movementType;
    }
    
    public void setMovementType(char movementType) {
        char oldMovementType = this.movementType;
        this.movementType = movementType;
        changeSupport.firePropertyChange("movementType", oldMovementType, movementType);
        // Movement 'S' marks the record 'I' and takes the separation date from effectivityDate.
        // Every other type marks it 'A' and clears the separation date, so getLengthOfService
        // counts to today again.
        if (movementType == 'S') {
            setStatus('I');
            setDateSeparated(effectivityDate);
        } else {
            setStatus('A');
            setDateSeparated(null);
            if (movementType == 'R') {
                // 'R' also sets employee status 'R', which does not take the 'S' separation path
                // in setEmployeeStatus.
                setEmployeeStatus('R');
            } else if (movementType == 'N' || movementType == 'H') {
                // 'N' and 'H' copy effectivityDate into dateHired, which also fires
                // lengthOfService.
                setDateHired(effectivityDate);
            }
        }
        
    }
    
    public String getSeparated() {
        // Derived text for display: "Separated" only for status 'I', empty otherwise; setStatus
        // fires it as the property "separated".
        if (status == 'I') {
            return "Separated";
        } else {
            return "";
        }
    }
    
    public Date getDateSeparated() {
        return dateSeparated;
    }
    
    public void setDateSeparated(Date dateSeparated) {
        Date oldDateSeparated = this.dateSeparated;
        
        this.dateSeparated = dateSeparated;
        // Unlike setDateHired, this fires no lengthOfService event, although getLengthOfService
        // depends on this date.
        changeSupport.firePropertyChange("dateSeparated", oldDateSeparated, dateSeparated);
        
    }
    
    public String getDateSeparatedString() {
        // dateSeparated must be non-null. Unlike getDateHiredString, the date is formatted as
        // stored, with no year adjustment.
        return new SimpleDateFormat("MM/dd/yyyy").format(dateSeparated);
    }
    
    public String getSeparationType() {
        return separationType;
    }
    
    public void setSeparationType(String separationType) {
        String oldSeparationType = this.separationType;
        this.separationType = separationType;
        changeSupport.firePropertyChange("separationType", oldSeparationType, separationType);
    }
    
    public Reason getReasonForSeparation() {
        return reasonForSeparation;
    }
    
    public void setReasonForSeparation(Reason reasonForSeparation) {
        Reason oldReasonForSeparation = this.reasonForSeparation;
        this.reasonForSeparation = reasonForSeparation;
        changeSupport.firePropertyChange("reasonForSeparation", oldReasonForSeparation, reasonForSeparation);
    }
    
    @Override
    public void addUpdateListener() {
        super.addUpdateListener();
    }
    
    public Branch getCostCenterBranch() {
        return costCenterBranch;
    }
    
    public void setCostCenterBranch(Branch costCenterBranch) {
        Branch oldCostCenterBranch = this.costCenterBranch;
        this.costCenterBranch = costCenterBranch;
        changeSupport.firePropertyChange("costCenterBranch", oldCostCenterBranch, costCenterBranch);
    }
    
    public Department getCostCenterDepartment() {
        return costCenterDepartment;
    }
    
    public void setCostCenterDepartment(Department costCenterDepartment) {
        Department oldCostCenterDepartment = this.costCenterDepartment;
        this.costCenterDepartment = costCenterDepartment;
        changeSupport.firePropertyChange("costCenterDepartment", oldCostCenterDepartment, costCenterDepartment);
    }
    
    public Section getCostCenterSection() {
        return costCenterSection;
    }
    
    public void setCostCenterSection(Section costCenterSection) {
        Section oldCostCenterSection = this.costCenterSection;
        this.costCenterSection = costCenterSection;
        changeSupport.firePropertyChange("costCenterSection", oldCostCenterSection, costCenterSection);
    }
    
    public Double getCola() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return cola;
    }
    
    public void setCola(Double cola) {
        if (cola == null) {
            return;
        }
        Double oldCola = this.cola;
        this.cola = cola;
        changeSupport.firePropertyChange("cola", oldCola, cola);
    }
    
    public Boolean getCopyAddress() {
        return copyAddress;
    }
    
    public void setCopyAddress(Boolean copyAddress) {
        Boolean oldCopyAddress = this.copyAddress;
        this.copyAddress = copyAddress;
        changeSupport.firePropertyChange("copyAddress", oldCopyAddress, copyAddress);
        // copyAddress is unboxed here, so passing null throws NullPointerException after the event
        // has fired; false leaves permanentBarangay as it is.
        if (copyAddress) {
            // The permanent address line becomes the home address in the order the panel shows
            // it, leaving out the parts not filled in.
            setPermanentBarangay(Stream.of(homeHouseNo, homeStreet, homeBarangay, homeTown, homeCity, homeProvince)
                    .filter(part -> part != null && !part.trim().isEmpty())
                    .map(String::trim)
                    .collect(Collectors.joining(", ")));
        }
    }
    
    public String getHeight() {
        return height;
    }
    
    public void setHeight(String height) {
        String oldHeight = this.height;
        this.height = height;
        changeSupport.firePropertyChange("height", oldHeight, height);
    }
    
    public Double getSalary() {
        // Same confi gate as getPagibigContribution.
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return salary;
    }
    
    public void setSalary(Double salary) {
        if (salary == null) {
            return;
        }
        Double oldSalary = this.salary;
        this.salary = salary;
        changeSupport.firePropertyChange("salary", oldSalary, salary);
    }
    
    public Double getDeclaredSalary() {
        return declaredSalary;
    }
    
    public void setDeclaredSalary(Double declaredSalary) {
        // No confi gate and no null guard, unlike salary.
        Double oldDeclaredSalary = this.declaredSalary;
        this.declaredSalary = declaredSalary;
        changeSupport.firePropertyChange("declaredSalary", oldDeclaredSalary, declaredSalary);
    }
    
    public Double getSalaryOriginal() {
        // Bypasses the confi gate in getSalary and returns the stored value, null included.
        return salary;
    }
    
    public Character getSex() {
        return sex;
    }
    
    public void setSex(Character sex) {
        Character oldSex = this.sex;
        this.sex = sex;
        changeSupport.firePropertyChange("sex", oldSex, sex);
    }
    
    public String getWeight() {
        return weight;
    }
    
    public void setWeight(String weight) {
        String oldWeight = this.weight;
        this.weight = weight;
        changeSupport.firePropertyChange("weight", oldWeight, weight);
    }
    
    public Double getNontaxPrev13thMonth() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return nontaxPrev13thMonth;
    }
    
    public void setNontaxPrev13thMonth(Double nontaxPrev13thMonth) {
        if (nontaxPrev13thMonth == null) {
            return;
        }
        Double oldNontaxPrev13thMonth = this.nontaxPrev13thMonth;
        this.nontaxPrev13thMonth = nontaxPrev13thMonth;
        changeSupport.firePropertyChange("nontaxPrev13thMonth", oldNontaxPrev13thMonth, nontaxPrev13thMonth);
    }
    
    public Double getNontaxPrevDeMinimis() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return nontaxPrevDeMinimis;
    }
    
    public void setNontaxPrevDeMinimis(Double nontaxPrevDeMinimis) {
        if (nontaxPrevDeMinimis == null) {
            return;
        }
        Double oldNontaxPrevDeMinimis = this.nontaxPrevDeMinimis;
        this.nontaxPrevDeMinimis = nontaxPrevDeMinimis;
        changeSupport.firePropertyChange("nontaxPrevDeMinimis", oldNontaxPrevDeMinimis, nontaxPrevDeMinimis);
    }
    
    public Double getNontaxPrevUnion() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return nontaxPrevUnion;
    }
    
    public void setNontaxPrevUnion(Double nontaxPrevUnion) {
        if (nontaxPrevUnion == null) {
            return;
        }
        Double oldNontaxPrevUnion = this.nontaxPrevUnion;
        this.nontaxPrevUnion = nontaxPrevUnion;
        changeSupport.firePropertyChange("nontaxPrevUnion", oldNontaxPrevUnion, nontaxPrevUnion);
    }
    
    public Double getNontaxPrevOther() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return nontaxPrevOther;
    }
    
    public void setNontaxPrevOther(Double nontaxPrevOther) {
        if (nontaxPrevOther == null) {
            return;
        }
        Double oldNontaxPrevOther = this.nontaxPrevOther;
        this.nontaxPrevOther = nontaxPrevOther;
        changeSupport.firePropertyChange("nontaxPrevOther", oldNontaxPrevOther, nontaxPrevOther);
    }
    
    public Double getTaxablePrevSalary() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return taxablePrevSalary;
    }
    
    public void setTaxablePrevSalary(Double taxablePrevSalary) {
        if (taxablePrevSalary == null) {
            return;
        }
        Double oldTaxablePrevSalary = this.taxablePrevSalary;
        this.taxablePrevSalary = taxablePrevSalary;
        changeSupport.firePropertyChange("taxablePrevSalary", oldTaxablePrevSalary, taxablePrevSalary);
    }
    
    public Double getTaxablePrev13thMonth() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return taxablePrev13thMonth;
    }
    
    public void setTaxablePrev13thMonth(Double taxablePrev13thMonth) {
        if (taxablePrev13thMonth == null) {
            return;
        }
        Double oldTaxablePrev13thMonth = this.taxablePrev13thMonth;
        this.taxablePrev13thMonth = taxablePrev13thMonth;
        changeSupport.firePropertyChange("taxablePrev13thMonth", oldTaxablePrev13thMonth, taxablePrev13thMonth);
    }
    
    public Double getTaxablePrevOther() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return taxablePrevOther;
    }
    
    public void setTaxablePrevOther(Double taxablePrevOther) {
        if (taxablePrevOther == null) {
            return;
        }
        Double oldTaxablePrevOther = this.taxablePrevOther;
        this.taxablePrevOther = taxablePrevOther;
        changeSupport.firePropertyChange("taxablePrevOther", oldTaxablePrevOther, taxablePrevOther);
    }
    
    public Double getTaxWithheldPrev() {
        if (levelCode != null) {
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
        }
        return taxWithheldPrev;
    }
    
    public void setTaxWithheldPrev(Double taxWithheldPrev) {
        if (taxWithheldPrev == null) {
            return;
        }
        Double oldTaxWithheldPrev = this.taxWithheldPrev;
        this.taxWithheldPrev = taxWithheldPrev;
        changeSupport.firePropertyChange("taxWithheldPrev", oldTaxWithheldPrev, taxWithheldPrev);
    }
    
    public Double getLoadAllowance() {
        return loadAllowance;
    }
    
    public void setLoadAllowance(Double loadAllowance) {
        Double oldLoadAllowance = this.loadAllowance;
        this.loadAllowance = loadAllowance;
        changeSupport.firePropertyChange("loadAllowance", oldLoadAllowance, loadAllowance);
    }
    
    public Character getLoadStatus() {
        return loadStatus;
    }
    
    public void setLoadStatus(Character loadStatus) {
        Character oldLoadStatus = this.loadStatus;
        this.loadStatus = loadStatus;
        changeSupport.firePropertyChange("loadStatus", oldLoadStatus, loadStatus);
    }
    
    public Double getGasolineAllowance() {
        return gasolineAllowance;
    }
    
    public void setGasolineAllowance(Double gasolineAllowance) {
        Double oldGasolineAllowance = this.gasolineAllowance;
        this.gasolineAllowance = gasolineAllowance;
        changeSupport.firePropertyChange("gasolineAllowance", oldGasolineAllowance, gasolineAllowance);
    }
    
    public Character getGasolineStatus() {
        return gasolineStatus;
    }
    
    public void setGasolineStatus(Character gasolineStatus) {
        Character oldGasolineStatus = this.gasolineStatus;
        this.gasolineStatus = gasolineStatus;
        changeSupport.firePropertyChange("gasolineStatus", oldGasolineStatus, gasolineStatus);
    }
    
    public Double getAllowance() {
        if (levelCode != null) {
            // Same confi gate as the other pay amounts; setAllowance below ignores null.
            if (LoginInfo.getUser().getConfi() < levelCode.getConfi()) {
                return null;
            }
            
        }
        
        return allowance;
    }
    
    public Level getContributionLevel() {
        return contributionLevel;
    }
    
    public void setContributionLevel(Level contributionLevel) {
        Level oldContributionLevel = this.contributionLevel;
        // Also reached from setLevelCode, which passes the new level here.
        this.contributionLevel = contributionLevel;
        changeSupport.firePropertyChange("contributionLevel", oldContributionLevel, contributionLevel);
    }
    
    public void setAllowance(Double allowance) {
        if (allowance == null) {
            return;
        }
        Double oldAllowance = this.allowance;
        this.allowance = allowance;
        changeSupport.firePropertyChange("allowance", oldAllowance, allowance);
    }
    
    public Double getSssAmount() {
        return sssAmount;
    }
    
    public void setSssAmount(Double sssAmount) {
        Double oldPSssAmount = this.sssAmount;
        this.sssAmount = sssAmount;
        changeSupport.firePropertyChange("sssAmount", oldPSssAmount, sssAmount);
    }
    
    public Double getPhilhealthAmount() {
        return philhealthAmount;
    }
    
    public void setPhilhealthAmount(Double philhealthAmount) {
        Double oldPhilhealthAmount = this.philhealthAmount;
        this.philhealthAmount = philhealthAmount;
        changeSupport.firePropertyChange("philhealthAmount", oldPhilhealthAmount, philhealthAmount);
    }
    
    public Double getPagibigAmount() {
        return pagibigAmount;
    }
    
    public void setPagibigAmount(Double pagibigAmount) {
        Double oldPagibigAmount = this.pagibigAmount;
        this.pagibigAmount = pagibigAmount;
        changeSupport.firePropertyChange("pagibigAmount", oldPagibigAmount, pagibigAmount);
    }
    
    public Payroll getCurrentPayroll() {
        // Scans payrollList in order and returns the first payroll whose getPeriodID() equals
        // Variables.getCurrentPeriod(), or null when none matches. The list, and the period ID of
        // each payroll visited, must be non-null.
        for (Payroll payroll : payrollList) {
            if (payroll.getPeriodID().equals(Variables.getCurrentPeriod())) {
                return payroll;
            }
        }
        return null;
    }
    
    public String getLicenseNo() {
        return licenseNo;
    }
    
    public void setLicenseNo(String licenseNo) {
        // The three license setters store their value without firing a change event, so bound
        // listeners are not told of these edits.
        this.licenseNo = licenseNo;
    }
    
    public String getLicenseRestriction() {
        return licenseRestriction;
    }
    
    public void setLicenseRestriction(String licenseRestriction) {
        this.licenseRestriction = licenseRestriction;
    }
    
    public Date getLicenseExpire() {
        return licenseExpire;
    }
    
    public void setLicenseExpire(Date licenseExpire) {
        this.licenseExpire = licenseExpire;
    }
    
    public void updateStatus() {
        // setInclude receives true when no payroll exists for the current period and false when
        // one does. currentPayroll is then fired with a null old value, so views read it again.
        if (getCurrentPayroll() == null) {
            setInclude(true);
        } else {
            setInclude(false);
        }
        changeSupport.firePropertyChange("currentPayroll", null, getCurrentPayroll());
    }
    
    @Override
    public int compareTo(Object t) {
        // Orders by branch name, then department name, then display name. A step applies only when
        // this side's value is non-null and differs from the other's: a set branch here against a
        // null branch there gives -1, while a null branch here skips to the department step. Equal
        // codes give 0.
        Employee other = (Employee) t;
        
        if (branchCode != null) {
            if (!branchCode.equals(other.branchCode)) {
                if (other.branchCode == null) {
                    return -1;
                }
                // Two different branches that share a name compare as 0 here, and that ends the
                // comparison.
                return branchCode.getBranchName().compareTo(other.branchCode.getBranchName());
            }
        }
        if (departmentCode != null) {
            if (!departmentCode.equals(other.departmentCode)) {
                if (other.departmentCode == null) {
                    return -1;
                }
                return departmentCode.getDepartmentName().compareTo(other.departmentCode.getDepartmentName());
            }
        }
        
        if (employeeCode != null) {
            if (!employeeCode.equals(other.employeeCode)) {
                // Different codes fall back to toString, so employees with the same display name
                // but different codes compare as 0.
                return toString().compareTo(other.toString());
            }
        }
        return 0;
    }
    
    public Character getCategory() {
        return category;
    }
    
    public void setCategory(Character category) {
        Character oldCategory = this.category;
        this.category = category;
        changeSupport.firePropertyChange("category", oldCategory, category);
    }

    public Double getAddCola() {
        return addCola;
    }
    
    public void setAddCola(Double addCola) {
        Double oldAddCola = this.addCola;
        this.addCola = addCola;
        changeSupport.firePropertyChange("addCola", oldAddCola, addCola);
    }
    
    // Counts calendar-year boundaries only and ignores month and day. A date in December of last
    // year gives 1 though only weeks have passed, and a date in a later year gives a negative
    // count.
    public static int getDiffYears(Date first) {
        
        Calendar from = getCalendar(first);
        Calendar to = getCalendar(new Date());
        
        int diff = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        
        return diff;
    }
    
    public static Calendar getCalendar(Date date) {
        // Uses the default time zone and locale; date must be non-null, because setTime reads it.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
    
}
