-- The tables of the program and the rows it needs to start and compute. Loading it again drops
-- and recreates every table: mysql -upayroll -ppayroll payroll < payroll.sql
SET FOREIGN_KEY_CHECKS = 0;
DROP TABLE IF EXISTS `access`;
DROP TABLE IF EXISTS `adjustment`;
DROP TABLE IF EXISTS `adjustmenttype`;
DROP TABLE IF EXISTS `bank`;
DROP TABLE IF EXISTS `branch`;
DROP TABLE IF EXISTS `company`;
DROP TABLE IF EXISTS `contract`;
DROP TABLE IF EXISTS `department`;
DROP TABLE IF EXISTS `disciplinaryimage`;
DROP TABLE IF EXISTS `document`;
DROP TABLE IF EXISTS `dtr`;
DROP TABLE IF EXISTS `dtradjustment`;
DROP TABLE IF EXISTS `employee`;
DROP TABLE IF EXISTS `employeeadjustment`;
DROP TABLE IF EXISTS `employeebeneficiary`;
DROP TABLE IF EXISTS `employeedisciplinary`;
DROP TABLE IF EXISTS `employeeeducation`;
DROP TABLE IF EXISTS `employeeexperience`;
DROP TABLE IF EXISTS `employeeimage`;
DROP TABLE IF EXISTS `employeekeyperformance`;
DROP TABLE IF EXISTS `employeeleave`;
DROP TABLE IF EXISTS `employeemedical`;
DROP TABLE IF EXISTS `employeemovement`;
DROP TABLE IF EXISTS `employeeperformanceappraisal`;
DROP TABLE IF EXISTS `employeetaxexempt`;
DROP TABLE IF EXISTS `employeetraining`;
DROP TABLE IF EXISTS `holiday`;
DROP TABLE IF EXISTS `keyperformance`;
DROP TABLE IF EXISTS `leaves`;
DROP TABLE IF EXISTS `leavetype`;
DROP TABLE IF EXISTS `level`;
DROP TABLE IF EXISTS `loan`;
DROP TABLE IF EXISTS `payroll`;
DROP TABLE IF EXISTS `payrollhours`;
DROP TABLE IF EXISTS `performance`;
DROP TABLE IF EXISTS `performanceappraisal`;
DROP TABLE IF EXISTS `performancegroup`;
DROP TABLE IF EXISTS `performancelevel`;
DROP TABLE IF EXISTS `performanceposition`;
DROP TABLE IF EXISTS `period`;
DROP TABLE IF EXISTS `philhealthtable`;
DROP TABLE IF EXISTS `position`;
DROP TABLE IF EXISTS `reason`;
DROP TABLE IF EXISTS `section`;
DROP TABLE IF EXISTS `series`;
DROP TABLE IF EXISTS `settings`;
DROP TABLE IF EXISTS `shift`;
DROP TABLE IF EXISTS `shiftgroup`;
DROP TABLE IF EXISTS `shiftgroupdetail`;
DROP TABLE IF EXISTS `shiftlistdetail`;
DROP TABLE IF EXISTS `shiftlistsummary`;
DROP TABLE IF EXISTS `ssstable`;
DROP TABLE IF EXISTS `taxbracket`;
DROP TABLE IF EXISTS `taxtable`;
DROP TABLE IF EXISTS `trainingneeds`;
DROP TABLE IF EXISTS `user`;
DROP TABLE IF EXISTS `usergroup`;
DROP TABLE IF EXISTS `usergroupaccess`;

CREATE TABLE performancegroup (PerformanceGroupID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(50) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (PerformanceGroupID));
CREATE TABLE payrollhours (PayrollHoursID BIGINT AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, In1 DATETIME, In2 DATETIME, In3 DATETIME, In4 DATETIME, Late DOUBLE, Legal TINYINT(1) default 0, Night DOUBLE, Out1 DATETIME, Out2 DATETIME, Out3 DATETIME, Out4 DATETIME, Overbreak DOUBLE, OvertimeActual DOUBLE, OvertimeApproved DOUBLE, OvertimeApprovedEarly DOUBLE, PayrollDate DATETIME NOT NULL, Rest TINYINT(1) default 0, Special TINYINT(1) default 0, Total DOUBLE, Undertime DOUBLE, UndertimeSPL DOUBLE NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EquipmentCode VARCHAR(255), LeaveID INTEGER, PayrollNo VARCHAR(255) NOT NULL, ShiftCode VARCHAR(15), PRIMARY KEY (PayrollHoursID));
CREATE TABLE performanceappraisal (PerformanceAppraisalID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(15) NOT NULL, Rating INTEGER NOT NULL, Seq INTEGER NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PerformanceAppraisalCode VARCHAR(15) NOT NULL, PerformanceID INTEGER NOT NULL, PRIMARY KEY (PerformanceAppraisalID));
CREATE TABLE branch (BranchCode VARCHAR(45) NOT NULL, Address VARCHAR(255), BranchName VARCHAR(100) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, CreditLimit DOUBLE, Discount FLOAT NOT NULL, MinimumWage DOUBLE NOT NULL, PhoneNo VARCHAR(255), Seq INTEGER, Status CHAR(1) NOT NULL, Type CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), Head VARCHAR(15) NOT NULL, PRIMARY KEY (BranchCode));
CREATE TABLE trainingneeds (TrainingNeedsID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, PointPerson VARCHAR(100) NOT NULL, Timelines VARCHAR(255) NOT NULL, TrainingsNeeded VARCHAR(100) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PerformanceAppraisalCode VARCHAR(15), PRIMARY KEY (TrainingNeedsID));
CREATE TABLE usergroupaccess (AccessID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATE NOT NULL, CreatedID VARCHAR(15) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATE, UpdatedID VARCHAR(15), AccessCode VARCHAR(100) NOT NULL, GroupCode VARCHAR(15) NOT NULL, PRIMARY KEY (AccessID));
CREATE TABLE reason (ReasonCode VARCHAR(45) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(100) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (ReasonCode));
CREATE TABLE contract (ContractID INTEGER AUTO_INCREMENT NOT NULL, ContractFile LONGBLOB NOT NULL, ContractName VARCHAR(45) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (ContractID));
CREATE TABLE period (PeriodID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, PeriodEnd DATETIME NOT NULL, PeriodStart DATETIME NOT NULL, Quincena TINYINT NOT NULL, Status CHAR(1) NOT NULL, Type CHAR(1), UpdatedDate DATETIME, UpdatedID VARCHAR(15), YearMonth VARCHAR(255) NOT NULL, PRIMARY KEY (PeriodID));
CREATE TABLE document (DocumentID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DocumentDate DATE NOT NULL, DocumentDescription VARCHAR(15) NOT NULL, DocumentFile LONGBLOB, DocumentRemarks VARCHAR(15) NOT NULL, DocumentType VARCHAR(15) NOT NULL, FileName VARCHAR(15) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), UploadedDate DATETIME NOT NULL, EmployeeCode VARCHAR(15) NOT NULL, UploadedBy VARCHAR(15) NOT NULL, PRIMARY KEY (DocumentID));
CREATE TABLE employeemedical (EmployeeMedicalID INTEGER AUTO_INCREMENT NOT NULL, Allergies VARCHAR(255), AttendingPhysician VARCHAR(255), CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Date DATE NOT NULL, Diagnosis VARCHAR(255), Drugtest VARCHAR(255), MedicalHistory VARCHAR(255), remarks VARCHAR(255), UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (EmployeeMedicalID));
CREATE TABLE loan (LoanID INTEGER AUTO_INCREMENT NOT NULL, Amount DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateGranted DATE NOT NULL, Monthly DOUBLE NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (LoanID));
CREATE TABLE bank (BankCode VARCHAR(45) NOT NULL, BankName VARCHAR(100) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (BankCode));
CREATE TABLE ssstable (SssTableID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, EmployeeCompensation DOUBLE NOT NULL, EmployeeContribution DOUBLE NOT NULL, EmployerContribution DOUBLE NOT NULL, RangeFrom DOUBLE NOT NULL, RangeTo DOUBLE NOT NULL, SalaryCredit DOUBLE NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (SssTableID));
CREATE TABLE dtradjustment (DtrAdjustmentID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, EditedTime DATETIME, OriginalTime DATETIME, Status CHAR(1) NOT NULL, Type VARCHAR(2) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PayrollHoursID BIGINT, PRIMARY KEY (DtrAdjustmentID));
CREATE TABLE philhealthtable (PhilhealthTableID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, EmployeeContribution DOUBLE NOT NULL, EmployerContribution DOUBLE NOT NULL, RangeFrom DOUBLE NOT NULL, RangeTo DOUBLE NOT NULL, SalaryBase DOUBLE NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (PhilhealthTableID));
CREATE TABLE leaves (LeaveID INTEGER AUTO_INCREMENT NOT NULL, Amount DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateApplied DATE NOT NULL, Hours DOUBLE NOT NULL, LeaveEnd DATE NOT NULL, LeaveStart DATE NOT NULL, Paid TINYINT(1) default 0 NOT NULL, Remarks VARCHAR(255) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, EmployeeLeaveID INTEGER NOT NULL, PeriodID INTEGER NOT NULL, PRIMARY KEY (LeaveID));
CREATE TABLE performance (PerformanceID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(50), KeyPerformance TINYINT(1) default 0, PerformanceAppraisal TINYINT(1) default 0, Status CHAR(1), UpdatedDate DATETIME, UpdatedID VARCHAR(15), PerformanceGroupID INTEGER, PRIMARY KEY (PerformanceID));
CREATE TABLE user (UserCode VARCHAR(15) NOT NULL, Confi SMALLINT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, FirstName VARCHAR(45) NOT NULL, LastName VARCHAR(45) NOT NULL, Password VARCHAR(45) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), GroupCode VARCHAR(15) NOT NULL, PRIMARY KEY (UserCode));
CREATE TABLE employeebeneficiary (EmployeeBeneficiaryID INTEGER AUTO_INCREMENT NOT NULL, Age INTEGER, Birthdate DATE, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateApplied DATE, Name VARCHAR(255), Relation VARCHAR(45), Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (EmployeeBeneficiaryID));
CREATE TABLE employeeleave (EmployeeLeaveID INTEGER AUTO_INCREMENT NOT NULL, Allocated FLOAT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), Used FLOAT NOT NULL, EmployeeCode VARCHAR(15) NOT NULL, LeaveTypeCode VARCHAR(255) NOT NULL, PRIMARY KEY (EmployeeLeaveID));
CREATE TABLE department (DepartmentCode VARCHAR(25) NOT NULL, AccountingSalaryType CHAR(1) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DepartmentName VARCHAR(45) NOT NULL, Seq INTEGER, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), Manager VARCHAR(15) NOT NULL, PRIMARY KEY (DepartmentCode));
CREATE TABLE dtr (DtrID BIGINT AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Date DATETIME NOT NULL, IDNo VARCHAR(15) NOT NULL, Type VARCHAR(2) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (DtrID));
CREATE TABLE employeeeducation (EmployeeEducationID INTEGER AUTO_INCREMENT NOT NULL, Address VARCHAR(255) NOT NULL, Certifications VARCHAR(255), CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Degree VARCHAR(255), EducationLevel VARCHAR(255) NOT NULL, SchoolName VARCHAR(255) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), YearGraduated VARCHAR(255), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (EmployeeEducationID));
CREATE TABLE shiftgroup (ShiftGroupCode VARCHAR(15) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, ShiftGroupName VARCHAR(45) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (ShiftGroupCode));
CREATE TABLE employeeimage (EmployeeCode VARCHAR(255) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Image LONGBLOB, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (EmployeeCode));
CREATE TABLE employee (EmployeeCode VARCHAR(15) NOT NULL, AddCola DOUBLE, Age INTEGER, Allowance DOUBLE, BankAccountNo VARCHAR(20), BankType VARCHAR(255), BiometricsNo VARCHAR(45) NOT NULL, BirthDate DATE, BirthPlace VARCHAR(255), BloodType VARCHAR(255), Category CHAR(1), Citizenship VARCHAR(45), CivilStatus CHAR(1), Cola DOUBLE, ContactNo VARCHAR(255), ContactPersonAddress VARCHAR(255), ContactPersonContactNo VARCHAR(255), ContactPersonName VARCHAR(255), ContactPersonRelationShip VARCHAR(255), CopyAddress TINYINT(1) default 0, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateHired DATE, DateSeparated DATE, DeclaredSalary DOUBLE, DistinguishingMarks VARCHAR(255), EffectivityDate DATE, EmployeeStatus CHAR(1), ExtensionName VARCHAR(45), EyeColor VARCHAR(255), FathersName VARCHAR(255), FirstName VARCHAR(45) NOT NULL, GasolineAllowance DOUBLE, GasolineStatus CHAR(1), Height VARCHAR(255), IDNo VARCHAR(15) NOT NULL, LastName VARCHAR(45) NOT NULL, LicenseExpire DATE, LicenseNo VARCHAR(255), LicenseRestriction VARCHAR(255), LoadAllowance DOUBLE, LoadStatus CHAR(1), MarriageDate DATE, MiddleName VARCHAR(45), MovementRemarks VARCHAR(255), MovementType CHAR(1), NoOfChildren INTEGER, NontaxPrev13thMonth DOUBLE, NontaxPrevDeMinimis DOUBLE, NontaxPrevOther DOUBLE, NontaxPrevUnion DOUBLE, PagibigAmount DOUBLE, PagibigContribution DOUBLE, PagibigNo VARCHAR(255), PayType CHAR(1), PermanentBarangay VARCHAR(255), PhilhealthAmount DOUBLE, PhilhealthNo VARCHAR(255), PresentAddress VARCHAR(255), Religion VARCHAR(255), Salary DOUBLE, SeparationType VARCHAR(53), Sex CHAR(1), SpouseName VARCHAR(255), SSSAmount DOUBLE, SssNo VARCHAR(255), Status CHAR(1) NOT NULL, TaxWithheldPrev DOUBLE, TaxablePrev13thMonth DOUBLE, TaxablePrevOther DOUBLE, TaxablePrevSalary DOUBLE, Tin VARCHAR(255), UpdatedDate DATETIME, UpdatedID VARCHAR(15), Weight VARCHAR(255), BankCode VARCHAR(45), BranchCode VARCHAR(45), ContributionLevel VARCHAR(15), CostCenterBranch VARCHAR(45), CostCenterDepartment VARCHAR(25), CostCenterSection VARCHAR(25), DepartmentCode VARCHAR(25), LevelCode VARCHAR(15), PositionCode VARCHAR(25), ReasonForSeparation VARCHAR(45), SectionCode VARCHAR(25), ShiftCode VARCHAR(15), WtaxStatus VARCHAR(255), PRIMARY KEY (EmployeeCode));
CREATE TABLE performancelevel (PerformanceLevelID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Seq INTEGER, UpdatedDate DATETIME, UpdatedID VARCHAR(15), Weight FLOAT, LevelCode VARCHAR(15), PerformanceID INTEGER, PRIMARY KEY (PerformanceLevelID));
CREATE TABLE employeetraining (EmployeeTrainingID INTEGER AUTO_INCREMENT NOT NULL, ConductedBy VARCHAR(100), CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateFrom DATE, DateTo DATE, Title VARCHAR(100) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), Venue VARCHAR(100), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (EmployeeTrainingID));
CREATE TABLE employeekeyperformance (KeyPerformanceCode VARCHAR(15) NOT NULL, AmountEquivalent DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateFrom DATE NOT NULL, DateRated DATE NOT NULL, DateTo DATE NOT NULL, Remarks VARCHAR(100) NOT NULL, Status CHAR(1) NOT NULL, TotalRating DOUBLE NOT NULL, TotalWeightedScore DOUBLE NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (KeyPerformanceCode));
CREATE TABLE employeeperformanceappraisal (PerformanceAppraisalCode VARCHAR(15) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateFrom DATE NOT NULL, DateRated DATE NOT NULL, DateTo DATE NOT NULL, Remarks VARCHAR(100) NOT NULL, Status CHAR(1) NOT NULL, TotalRating DOUBLE, TrainingsNeeded VARCHAR(100) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (PerformanceAppraisalCode));
CREATE TABLE access (AccessCode VARCHAR(100) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (AccessCode));
CREATE TABLE usergroup (GroupCode VARCHAR(15) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(45) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (GroupCode));
CREATE TABLE holiday (HolidayID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(45) NOT NULL, HolidayDate DATE NOT NULL, Status CHAR(1) NOT NULL, Type CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (HolidayID));
CREATE TABLE adjustment (AdjustmentID INTEGER AUTO_INCREMENT NOT NULL, Amount DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Legal DOUBLE NOT NULL, LegalOT DOUBLE NOT NULL, Night DOUBLE NOT NULL, Overtime DOUBLE NOT NULL, Regular DOUBLE NOT NULL, Rest DOUBLE NOT NULL, Special DOUBLE NOT NULL, SpecialOT DOUBLE NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeAdjustmentID INTEGER NOT NULL, PayrollNo VARCHAR(255), PRIMARY KEY (AdjustmentID));
CREATE TABLE keyperformance (KeyPerformanceID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(15) NOT NULL, Rating FLOAT NOT NULL, Seq INTEGER NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), Weight FLOAT NOT NULL, WeightedScore FLOAT NOT NULL, KeyPerformanceCode VARCHAR(15) NOT NULL, PerformanceID INTEGER NOT NULL, PRIMARY KEY (KeyPerformanceID));
CREATE TABLE employeetaxexempt (EmployeeTaxExemptID INTEGER AUTO_INCREMENT NOT NULL, Age INTEGER, Birthdate DATE, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Name VARCHAR(45) NOT NULL, Relationship VARCHAR(45), Seq INTEGER, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (EmployeeTaxExemptID));
CREATE TABLE shift (ShiftCode VARCHAR(15) NOT NULL, BreakTime DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Graveyard TINYINT(1) default 0 NOT NULL, Hours DOUBLE NOT NULL, In1 TIME, In2 TIME, Out1 TIME, Out2 TIME, PaidBreak TINYINT(1) default 0 NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (ShiftCode));
CREATE TABLE position (PositionCode VARCHAR(25) NOT NULL, AccountingSalaryType CHAR(1) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Medical TINYINT(1) default 0, PositionName VARCHAR(45) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (PositionCode));
CREATE TABLE company (CompanyCode VARCHAR(3) NOT NULL, Owner VARCHAR(100) NOT NULL, CompanyName VARCHAR(100) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DepartmentHead VARCHAR(75), President VARCHAR(75), UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (CompanyCode));
CREATE TABLE taxbracket (TaxBracketID INTEGER AUTO_INCREMENT NOT NULL, BaseTax DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, LowerLimit DOUBLE NOT NULL, Rate DOUBLE NOT NULL, Status CHAR(1) NOT NULL, Type CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (TaxBracketID));
CREATE TABLE shiftlistdetail (ShiftListDetailID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Date DATE NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), ShiftCode VARCHAR(15) NOT NULL, ShiftListSummaryID VARCHAR(15) NOT NULL, PRIMARY KEY (ShiftListDetailID));
CREATE TABLE leavetype (LeaveTypeCode VARCHAR(255) NOT NULL, Convertible TINYINT(1) default 0 NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(255) NOT NULL, Paid TINYINT(1) default 0 NOT NULL, Planned TINYINT(1) default 0 NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (LeaveTypeCode));
CREATE TABLE employeeadjustment (EmployeeAdjustmentID INTEGER AUTO_INCREMENT NOT NULL, AdjustmentDate DATE NOT NULL, Amount DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateLoanGranted DATE NOT NULL, Hours DOUBLE NOT NULL, Monthly DOUBLE NOT NULL, Paid DOUBLE NOT NULL, Ratio FLOAT NOT NULL, Remarks VARCHAR(15), Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), AdjustmentTypeCode VARCHAR(255) NOT NULL, EmployeeCode VARCHAR(15) NOT NULL, PeriodStart INTEGER NOT NULL, PRIMARY KEY (EmployeeAdjustmentID));
CREATE TABLE shiftgroupdetail (ShiftGroupDetailID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, ShiftGroupCode VARCHAR(15) NOT NULL, PRIMARY KEY (ShiftGroupDetailID));
CREATE TABLE adjustmenttype (AdjustmentTypeCode VARCHAR(255) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Daily TINYINT(1) default 0 NOT NULL, Deduction TINYINT(1) default 0 NOT NULL, Description VARCHAR(255) NOT NULL, Monthly DOUBLE NOT NULL, Ratio FLOAT NOT NULL, Status CHAR(1) NOT NULL, Taxable INTEGER NOT NULL, Type CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (AdjustmentTypeCode));
CREATE TABLE employeeexperience (EmployeeExperienceID INTEGER AUTO_INCREMENT NOT NULL, Company VARCHAR(100) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateFrom DATE, DateTo DATE, Position VARCHAR(100), UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (EmployeeExperienceID));
CREATE TABLE section (SectionCode VARCHAR(25) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, SectionName VARCHAR(45) NOT NULL, Seq INTEGER, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), Manager VARCHAR(15) NOT NULL, PRIMARY KEY (SectionCode));
CREATE TABLE employeedisciplinary (EmployeeDisciplinaryID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DateCounselled DATE, DateCovered DATE, DateOfNotice DATE, DisciplinarySanction VARCHAR(255), Incident VARCHAR(255), PolicyViolated VARCHAR(45), Remarks VARCHAR(255), UpdatedDate DATETIME, UpdatedID VARCHAR(15), ViolationDate DATE, ViolationEnd DATE, WrittenReply VARCHAR(255), DisciplinaryImageID INTEGER, DocumentID INTEGER, EmployeeCode VARCHAR(15) NOT NULL, PRIMARY KEY (EmployeeDisciplinaryID));
CREATE TABLE level (LevelCode VARCHAR(15) NOT NULL, Confi SMALLINT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, KpiAmount1 DOUBLE NOT NULL, KpiAmount2 DOUBLE NOT NULL, KpiAmount3 DOUBLE NOT NULL, KpiAmount4 DOUBLE NOT NULL, KpiAmount5 DOUBLE NOT NULL, LevelName VARCHAR(255) NOT NULL, PagibigRatio FLOAT NOT NULL, PhilhealthRatio FLOAT NOT NULL, Single DOUBLE NOT NULL, Single1 DOUBLE NOT NULL, Single2 DOUBLE NOT NULL, Single3 DOUBLE NOT NULL, Single4 DOUBLE NOT NULL, SssRatio FLOAT NOT NULL, TaxRatio FLOAT NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (LevelCode));
CREATE TABLE employeemovement (EmployeeMovementID INTEGER AUTO_INCREMENT NOT NULL, Allowance DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, EffectivityDate DATE NOT NULL, EmployeeStatus CHAR(1), Remarks VARCHAR(15) NOT NULL, Salary DOUBLE NOT NULL, Type CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), BranchCode VARCHAR(45) NOT NULL, DepartmentCode VARCHAR(25) NOT NULL, EmployeeCode VARCHAR(15) NOT NULL, EmploymentLevel VARCHAR(15) NOT NULL, PositionCode VARCHAR(25) NOT NULL, ReasonCode VARCHAR(45) NOT NULL, SectionCode VARCHAR(25) NOT NULL, PRIMARY KEY (EmployeeMovementID));
CREATE TABLE shiftlistsummary (ShiftListSummaryID VARCHAR(15) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), EmployeeCode VARCHAR(15) NOT NULL, PeriodID INTEGER NOT NULL, PRIMARY KEY (ShiftListSummaryID));
CREATE TABLE settings (primarykey TINYINT(1) default 0 NOT NULL, AmountEquivalent DOUBLE NOT NULL, AmountEquivalentSup DOUBLE NOT NULL, CompanyAddress VARCHAR(225) NOT NULL, CompanyName VARCHAR(100) NOT NULL, Logo LONGBLOB, Minimum DOUBLE NOT NULL, MinimumCola DOUBLE NOT NULL, PagibigBasis CHAR(1) NOT NULL, PagibigMax DOUBLE NOT NULL, PagibigRatio FLOAT NOT NULL, PhilhealthBasis CHAR(1) NOT NULL, PhilhealthRatio FLOAT NOT NULL, SssBasis CHAR(1) NOT NULL, SssRatio FLOAT NOT NULL, CurrentPeriod INTEGER, FromPeriod INTEGER, ToPeriod INTEGER, PRIMARY KEY (primarykey));
CREATE TABLE disciplinaryimage (DisciplinaryImageID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Image LONGBLOB, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (DisciplinaryImageID));
CREATE TABLE performanceposition (PerformancePositionID INTEGER AUTO_INCREMENT NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Seq INTEGER, UpdatedDate DATETIME, UpdatedID VARCHAR(15), Weight FLOAT, PerformanceID INTEGER, PositionCode VARCHAR(25), PRIMARY KEY (PerformancePositionID));
CREATE TABLE payroll (PayrollNo VARCHAR(255) NOT NULL, Absent DOUBLE NOT NULL, AddCola DOUBLE, AllowanceEmp DOUBLE NOT NULL, Cola DOUBLE NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, DocumentDate DATETIME NOT NULL, Late DOUBLE NOT NULL, Leaves DOUBLE NOT NULL, Legal DOUBLE NOT NULL, LegalOT DOUBLE NOT NULL, LegalOTNight DOUBLE NOT NULL, LegalWork DOUBLE NOT NULL, LegalWorkNight DOUBLE NOT NULL, NET DOUBLE NOT NULL, Overbreak DOUBLE NOT NULL, Pagibig DOUBLE NOT NULL, PagibigEmp DOUBLE NOT NULL, PagibigInclude TINYINT(1) default 0 NOT NULL, PayType CHAR(1) NOT NULL, Philhealth DOUBLE NOT NULL, PhilhealthEmp DOUBLE NOT NULL, PhilhealthInclude TINYINT(1) default 0 NOT NULL, PrintCount INTEGER, RatePerDay DOUBLE NOT NULL, RatePerMonth DOUBLE, Regular DOUBLE NOT NULL, RegularOT DOUBLE NOT NULL, RegularOTNight DOUBLE NOT NULL, RegularRate DOUBLE, RegularWork DOUBLE NOT NULL, RegularWorkNight DOUBLE NOT NULL, Rest DOUBLE NOT NULL, RestOT DOUBLE NOT NULL, RestOTNight DOUBLE NOT NULL, RestWork DOUBLE NOT NULL, RestWorkNight DOUBLE NOT NULL, Special DOUBLE NOT NULL, SpecialOT DOUBLE NOT NULL, SpecialOTNight DOUBLE NOT NULL, SpecialRestNight DOUBLE NOT NULL, SpecialRestOT DOUBLE NOT NULL, SpecialRestWork DOUBLE NOT NULL, SpecialWork DOUBLE NOT NULL, SpecialWorkNight DOUBLE NOT NULL, SSS DOUBLE NOT NULL, SSSEmp DOUBLE NOT NULL, SSSEmpCompensation DOUBLE, SssInclude TINYINT(1) default 0 NOT NULL, Tax DOUBLE NOT NULL, TaxInclude TINYINT(1) default 0 NOT NULL, TotalWages DOUBLE NOT NULL, Type CHAR(1) NOT NULL, Undertime DOUBLE NOT NULL, UndertimeSPL DOUBLE NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), BranchCode VARCHAR(45), EmployeeCode VARCHAR(15) NOT NULL, PeriodID INTEGER NOT NULL, PreparedBy VARCHAR(15) NOT NULL, PreviousPayroll VARCHAR(255), PRIMARY KEY (PayrollNo));
CREATE TABLE taxtable (WtaxStatus VARCHAR(255) NOT NULL, Amount1 DOUBLE, Amount2 DOUBLE, Amount3 DOUBLE, Amount4 DOUBLE, Amount5 DOUBLE, Amount6 DOUBLE, Amount7 DOUBLE, Amount8 DOUBLE, AmountExempt DOUBLE, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (WtaxStatus));
CREATE TABLE series (SeriesCode VARCHAR(15) NOT NULL, CreatedDate DATETIME NOT NULL, CreatedID VARCHAR(15) NOT NULL, Description VARCHAR(45), LastNumber INTEGER NOT NULL, Status CHAR(1) NOT NULL, UpdatedDate DATETIME, UpdatedID VARCHAR(15), PRIMARY KEY (SeriesCode));

ALTER TABLE payrollhours ADD CONSTRAINT FK_payrollhours_EquipmentCode FOREIGN KEY (EquipmentCode) REFERENCES adjustmenttype (AdjustmentTypeCode);
ALTER TABLE payrollhours ADD CONSTRAINT FK_payrollhours_LeaveID FOREIGN KEY (LeaveID) REFERENCES leaves (LeaveID);
ALTER TABLE payrollhours ADD CONSTRAINT FK_payrollhours_ShiftCode FOREIGN KEY (ShiftCode) REFERENCES shift (ShiftCode);
ALTER TABLE payrollhours ADD CONSTRAINT FK_payrollhours_PayrollNo FOREIGN KEY (PayrollNo) REFERENCES payroll (PayrollNo);
ALTER TABLE performanceappraisal ADD CONSTRAINT FK_performanceappraisal_PerformanceAppraisalCode FOREIGN KEY (PerformanceAppraisalCode) REFERENCES employeeperformanceappraisal (PerformanceAppraisalCode);
ALTER TABLE performanceappraisal ADD CONSTRAINT FK_performanceappraisal_PerformanceID FOREIGN KEY (PerformanceID) REFERENCES performance (PerformanceID);
ALTER TABLE branch ADD CONSTRAINT FK_branch_Head FOREIGN KEY (Head) REFERENCES employee (EmployeeCode);
ALTER TABLE trainingneeds ADD CONSTRAINT FK_trainingneeds_PerformanceAppraisalCode FOREIGN KEY (PerformanceAppraisalCode) REFERENCES employeeperformanceappraisal (PerformanceAppraisalCode);
ALTER TABLE usergroupaccess ADD CONSTRAINT FK_usergroupaccess_GroupCode FOREIGN KEY (GroupCode) REFERENCES usergroup (GroupCode);
ALTER TABLE usergroupaccess ADD CONSTRAINT FK_usergroupaccess_AccessCode FOREIGN KEY (AccessCode) REFERENCES access (AccessCode);
ALTER TABLE document ADD CONSTRAINT FK_document_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE document ADD CONSTRAINT FK_document_UploadedBy FOREIGN KEY (UploadedBy) REFERENCES user (UserCode);
ALTER TABLE employeemedical ADD CONSTRAINT FK_employeemedical_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE loan ADD CONSTRAINT FK_loan_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE dtradjustment ADD CONSTRAINT FK_dtradjustment_PayrollHoursID FOREIGN KEY (PayrollHoursID) REFERENCES payrollhours (PayrollHoursID);
ALTER TABLE leaves ADD CONSTRAINT FK_leaves_PeriodID FOREIGN KEY (PeriodID) REFERENCES period (PeriodID);
ALTER TABLE leaves ADD CONSTRAINT FK_leaves_EmployeeLeaveID FOREIGN KEY (EmployeeLeaveID) REFERENCES employeeleave (EmployeeLeaveID);
ALTER TABLE leaves ADD CONSTRAINT FK_leaves_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE performance ADD CONSTRAINT FK_performance_PerformanceGroupID FOREIGN KEY (PerformanceGroupID) REFERENCES performancegroup (PerformanceGroupID);
ALTER TABLE user ADD CONSTRAINT FK_user_GroupCode FOREIGN KEY (GroupCode) REFERENCES usergroup (GroupCode);
ALTER TABLE employeebeneficiary ADD CONSTRAINT FK_employeebeneficiary_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE employeeleave ADD CONSTRAINT FK_employeeleave_LeaveTypeCode FOREIGN KEY (LeaveTypeCode) REFERENCES leavetype (LeaveTypeCode);
ALTER TABLE employeeleave ADD CONSTRAINT FK_employeeleave_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE department ADD CONSTRAINT FK_department_Manager FOREIGN KEY (Manager) REFERENCES employee (EmployeeCode);
ALTER TABLE employeeeducation ADD CONSTRAINT FK_employeeeducation_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_BankCode FOREIGN KEY (BankCode) REFERENCES bank (BankCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_SectionCode FOREIGN KEY (SectionCode) REFERENCES section (SectionCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_BranchCode FOREIGN KEY (BranchCode) REFERENCES branch (BranchCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_CostCenterBranch FOREIGN KEY (CostCenterBranch) REFERENCES branch (BranchCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_PositionCode FOREIGN KEY (PositionCode) REFERENCES position (PositionCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_LevelCode FOREIGN KEY (LevelCode) REFERENCES level (LevelCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_ShiftCode FOREIGN KEY (ShiftCode) REFERENCES shift (ShiftCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_CostCenterDepartment FOREIGN KEY (CostCenterDepartment) REFERENCES department (DepartmentCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_WtaxStatus FOREIGN KEY (WtaxStatus) REFERENCES taxtable (WtaxStatus);
ALTER TABLE employee ADD CONSTRAINT FK_employee_ContributionLevel FOREIGN KEY (ContributionLevel) REFERENCES level (LevelCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_DepartmentCode FOREIGN KEY (DepartmentCode) REFERENCES department (DepartmentCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_ReasonForSeparation FOREIGN KEY (ReasonForSeparation) REFERENCES reason (ReasonCode);
ALTER TABLE employee ADD CONSTRAINT FK_employee_CostCenterSection FOREIGN KEY (CostCenterSection) REFERENCES section (SectionCode);
ALTER TABLE performancelevel ADD CONSTRAINT FK_performancelevel_PerformanceID FOREIGN KEY (PerformanceID) REFERENCES performance (PerformanceID);
ALTER TABLE performancelevel ADD CONSTRAINT FK_performancelevel_LevelCode FOREIGN KEY (LevelCode) REFERENCES level (LevelCode);
ALTER TABLE employeetraining ADD CONSTRAINT FK_employeetraining_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE employeekeyperformance ADD CONSTRAINT FK_employeekeyperformance_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE employeeperformanceappraisal ADD CONSTRAINT FK_employeeperformanceappraisal_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE adjustment ADD CONSTRAINT FK_adjustment_EmployeeAdjustmentID FOREIGN KEY (EmployeeAdjustmentID) REFERENCES employeeadjustment (EmployeeAdjustmentID);
ALTER TABLE adjustment ADD CONSTRAINT FK_adjustment_PayrollNo FOREIGN KEY (PayrollNo) REFERENCES payroll (PayrollNo);
ALTER TABLE keyperformance ADD CONSTRAINT FK_keyperformance_KeyPerformanceCode FOREIGN KEY (KeyPerformanceCode) REFERENCES employeekeyperformance (KeyPerformanceCode);
ALTER TABLE keyperformance ADD CONSTRAINT FK_keyperformance_PerformanceID FOREIGN KEY (PerformanceID) REFERENCES performance (PerformanceID);
ALTER TABLE employeetaxexempt ADD CONSTRAINT FK_employeetaxexempt_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE shiftlistdetail ADD CONSTRAINT FK_shiftlistdetail_ShiftListSummaryID FOREIGN KEY (ShiftListSummaryID) REFERENCES shiftlistsummary (ShiftListSummaryID);
ALTER TABLE shiftlistdetail ADD CONSTRAINT FK_shiftlistdetail_ShiftCode FOREIGN KEY (ShiftCode) REFERENCES shift (ShiftCode);
ALTER TABLE employeeadjustment ADD CONSTRAINT FK_employeeadjustment_PeriodStart FOREIGN KEY (PeriodStart) REFERENCES period (PeriodID);
ALTER TABLE employeeadjustment ADD CONSTRAINT FK_employeeadjustment_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE employeeadjustment ADD CONSTRAINT FK_employeeadjustment_AdjustmentTypeCode FOREIGN KEY (AdjustmentTypeCode) REFERENCES adjustmenttype (AdjustmentTypeCode);
ALTER TABLE shiftgroupdetail ADD CONSTRAINT FK_shiftgroupdetail_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE shiftgroupdetail ADD CONSTRAINT FK_shiftgroupdetail_ShiftGroupCode FOREIGN KEY (ShiftGroupCode) REFERENCES shiftgroup (ShiftGroupCode);
ALTER TABLE employeeexperience ADD CONSTRAINT FK_employeeexperience_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE section ADD CONSTRAINT FK_section_Manager FOREIGN KEY (Manager) REFERENCES employee (EmployeeCode);
ALTER TABLE employeedisciplinary ADD CONSTRAINT FK_employeedisciplinary_DocumentID FOREIGN KEY (DocumentID) REFERENCES document (DocumentID);
ALTER TABLE employeedisciplinary ADD CONSTRAINT FK_employeedisciplinary_DisciplinaryImageID FOREIGN KEY (DisciplinaryImageID) REFERENCES disciplinaryimage (DisciplinaryImageID);
ALTER TABLE employeedisciplinary ADD CONSTRAINT FK_employeedisciplinary_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE employeemovement ADD CONSTRAINT FK_employeemovement_BranchCode FOREIGN KEY (BranchCode) REFERENCES branch (BranchCode);
ALTER TABLE employeemovement ADD CONSTRAINT FK_employeemovement_DepartmentCode FOREIGN KEY (DepartmentCode) REFERENCES department (DepartmentCode);
ALTER TABLE employeemovement ADD CONSTRAINT FK_employeemovement_PositionCode FOREIGN KEY (PositionCode) REFERENCES position (PositionCode);
ALTER TABLE employeemovement ADD CONSTRAINT FK_employeemovement_SectionCode FOREIGN KEY (SectionCode) REFERENCES section (SectionCode);
ALTER TABLE employeemovement ADD CONSTRAINT FK_employeemovement_EmploymentLevel FOREIGN KEY (EmploymentLevel) REFERENCES level (LevelCode);
ALTER TABLE employeemovement ADD CONSTRAINT FK_employeemovement_ReasonCode FOREIGN KEY (ReasonCode) REFERENCES reason (ReasonCode);
ALTER TABLE employeemovement ADD CONSTRAINT FK_employeemovement_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE shiftlistsummary ADD CONSTRAINT FK_shiftlistsummary_PeriodID FOREIGN KEY (PeriodID) REFERENCES period (PeriodID);
ALTER TABLE shiftlistsummary ADD CONSTRAINT FK_shiftlistsummary_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE settings ADD CONSTRAINT FK_settings_ToPeriod FOREIGN KEY (ToPeriod) REFERENCES period (PeriodID);
ALTER TABLE settings ADD CONSTRAINT FK_settings_CurrentPeriod FOREIGN KEY (CurrentPeriod) REFERENCES period (PeriodID);
ALTER TABLE settings ADD CONSTRAINT FK_settings_FromPeriod FOREIGN KEY (FromPeriod) REFERENCES period (PeriodID);
ALTER TABLE performanceposition ADD CONSTRAINT FK_performanceposition_PerformanceID FOREIGN KEY (PerformanceID) REFERENCES performance (PerformanceID);
ALTER TABLE performanceposition ADD CONSTRAINT FK_performanceposition_PositionCode FOREIGN KEY (PositionCode) REFERENCES position (PositionCode);
ALTER TABLE payroll ADD CONSTRAINT FK_payroll_PreparedBy FOREIGN KEY (PreparedBy) REFERENCES user (UserCode);
ALTER TABLE payroll ADD CONSTRAINT FK_payroll_BranchCode FOREIGN KEY (BranchCode) REFERENCES branch (BranchCode);
ALTER TABLE payroll ADD CONSTRAINT FK_payroll_PreviousPayroll FOREIGN KEY (PreviousPayroll) REFERENCES payroll (PayrollNo);
ALTER TABLE payroll ADD CONSTRAINT FK_payroll_EmployeeCode FOREIGN KEY (EmployeeCode) REFERENCES employee (EmployeeCode);
ALTER TABLE payroll ADD CONSTRAINT FK_payroll_PeriodID FOREIGN KEY (PeriodID) REFERENCES period (PeriodID);
SET FOREIGN_KEY_CHECKS = 1;

-- The first user (code admin, password admin) and its group, which holds every access right.
INSERT INTO usergroup (GroupCode, Description, Status, CreatedID, CreatedDate) VALUES ('ADMIN', 'Administrators', 'A', 'admin', NOW());
INSERT INTO user (UserCode, Password, LastName, FirstName, GroupCode, Confi, Status, CreatedID, CreatedDate) VALUES ('admin', 'admin', 'Administrator', 'System', 'ADMIN', 99, 'A', 'admin', NOW());
INSERT INTO access (AccessCode, Status, CreatedID, CreatedDate) VALUES
('Employee Violation', 'A', 'admin', NOW()),
('Adjustment Type - Add', 'A', 'admin', NOW()),
('Adjustment Type - Edit', 'A', 'admin', NOW()),
('Adjustment Type - Delete', 'A', 'admin', NOW()),
('Shift - Add', 'A', 'admin', NOW()),
('Shift - Edit', 'A', 'admin', NOW()),
('Shift - Delete', 'A', 'admin', NOW()),
('Leave Entry - Add', 'A', 'admin', NOW()),
('Leave Entry - Edit', 'A', 'admin', NOW()),
('Leave Entry - Delete', 'A', 'admin', NOW());
INSERT INTO usergroupaccess (GroupCode, AccessCode, Status, CreatedID, CreatedDate) SELECT 'ADMIN', AccessCode, 'A', 'admin', NOW() FROM access;

-- The current period, the settings and the company.
INSERT INTO period (PeriodID, YearMonth, Quincena, PeriodStart, PeriodEnd, Type, Status, CreatedID, CreatedDate) VALUES (1, '202612', 1, '2026-12-01', '2026-12-15', 'Q', 'A', 'admin', NOW());
INSERT INTO settings (primarykey, CurrentPeriod, SssRatio, PhilhealthRatio, PagibigRatio, SssBasis, PhilhealthBasis, PagibigBasis, CompanyName, CompanyAddress, PagibigMax, AmountEquivalentSup, AmountEquivalent, Minimum, MinimumCola) VALUES (1, 1, 0.5, 0.5, 0.5, 'M', 'M', 'M', 'LHP', 'Philippines', 200, 0, 90000, 645, 0);
INSERT INTO company (CompanyCode, CompanyName, Owner, CreatedID, CreatedDate) VALUES ('LHP', 'LHP', 'Administrator', 'admin', NOW());

-- Reference rows for the forms.
INSERT INTO position (PositionCode, PositionName, AccountingSalaryType, Medical, Status, CreatedID, CreatedDate) VALUES ('STAFF', 'Staff', 'I', 0, 'A', 'admin', NOW());
INSERT INTO shift (ShiftCode, In1, Out1, In2, Out2, Graveyard, PaidBreak, BreakTime, Hours, Status, CreatedID, CreatedDate) VALUES ('DAY', '08:00:00', '12:00:00', '13:00:00', '17:00:00', 0, 0, 1, 8, 'A', 'admin', NOW());
INSERT INTO series (SeriesCode, Description, LastNumber, Status, CreatedID, CreatedDate) VALUES
('E-', 'Employee', 0, 'A', 'admin', NOW()),
('A-', 'Adjustment type', 0, 'A', 'admin', NOW()),
('PR-', 'Payroll', 0, 'A', 'admin', NOW()),
('IDNO', 'Employee ID number', 0, 'A', 'admin', NOW());
-- The adjustment types Payroll Upload books its columns under.
INSERT INTO adjustmenttype (AdjustmentTypeCode, Description, Deduction, Taxable, Daily, Type, Monthly, Ratio, Status, CreatedID, CreatedDate) VALUES
('A-0017', 'Taxable Adjustment', 0, 1, 0, 'S', 0, 0, 'A', 'admin', NOW()),
('A-0018', 'Non-Taxable Adjustment', 0, 0, 0, 'S', 0, 0, 'A', 'admin', NOW()),
('A-0019', 'Loans', 1, 0, 0, 'L', 0, 0, 'A', 'admin', NOW()),
('A-0020', 'Other Deductions', 1, 0, 0, 'O', 0, 0, 'A', 'admin', NOW()),
('A-0021', 'Taxable Allowance', 0, 1, 0, 'A', 0, 0, 'A', 'admin', NOW()),
('A-0022', 'Non-Taxable Allowance', 0, 0, 0, 'A', 0, 0, 'A', 'admin', NOW());

-- Withholding tax on compensation from 2023 (TRAIN law, RR 11-2018 Annex E): monthly ('M') and
-- annual ('A'); the tax is the base tax plus the rate times the excess over the lower limit.
INSERT INTO taxbracket (Type, LowerLimit, BaseTax, Rate, Status, CreatedID, CreatedDate) VALUES
('M', 0, 0.00, 0.00, 'A', 'admin', NOW()),
('M', 20833, 0.00, 0.15, 'A', 'admin', NOW()),
('M', 33333, 1875.00, 0.20, 'A', 'admin', NOW()),
('M', 66667, 8541.80, 0.25, 'A', 'admin', NOW()),
('M', 166667, 33541.80, 0.30, 'A', 'admin', NOW()),
('M', 666667, 183541.80, 0.35, 'A', 'admin', NOW()),
('A', 0, 0.00, 0.00, 'A', 'admin', NOW()),
('A', 250000, 0.00, 0.15, 'A', 'admin', NOW()),
('A', 400000, 22500.00, 0.20, 'A', 'admin', NOW()),
('A', 800000, 102500.00, 0.25, 'A', 'admin', NOW()),
('A', 2000000, 402500.00, 0.30, 'A', 'admin', NOW()),
('A', 8000000, 2202500.00, 0.35, 'A', 'admin', NOW());

-- SSS contributions from January 2025: monthly salary credit 5,000 to 35,000, employee 5%, employer
-- 10% and employees' compensation 10 (30 from a credit of 15,000).
INSERT INTO ssstable (RangeFrom, RangeTo, SalaryCredit, EmployeeContribution, EmployerContribution, EmployeeCompensation, Status, CreatedID, CreatedDate) VALUES
(0.00, 5249.99, 5000, 250.00, 500.00, 10, 'A', 'admin', NOW()),
(5250.00, 5749.99, 5500, 275.00, 550.00, 10, 'A', 'admin', NOW()),
(5750.00, 6249.99, 6000, 300.00, 600.00, 10, 'A', 'admin', NOW()),
(6250.00, 6749.99, 6500, 325.00, 650.00, 10, 'A', 'admin', NOW()),
(6750.00, 7249.99, 7000, 350.00, 700.00, 10, 'A', 'admin', NOW()),
(7250.00, 7749.99, 7500, 375.00, 750.00, 10, 'A', 'admin', NOW()),
(7750.00, 8249.99, 8000, 400.00, 800.00, 10, 'A', 'admin', NOW()),
(8250.00, 8749.99, 8500, 425.00, 850.00, 10, 'A', 'admin', NOW()),
(8750.00, 9249.99, 9000, 450.00, 900.00, 10, 'A', 'admin', NOW()),
(9250.00, 9749.99, 9500, 475.00, 950.00, 10, 'A', 'admin', NOW()),
(9750.00, 10249.99, 10000, 500.00, 1000.00, 10, 'A', 'admin', NOW()),
(10250.00, 10749.99, 10500, 525.00, 1050.00, 10, 'A', 'admin', NOW()),
(10750.00, 11249.99, 11000, 550.00, 1100.00, 10, 'A', 'admin', NOW()),
(11250.00, 11749.99, 11500, 575.00, 1150.00, 10, 'A', 'admin', NOW()),
(11750.00, 12249.99, 12000, 600.00, 1200.00, 10, 'A', 'admin', NOW()),
(12250.00, 12749.99, 12500, 625.00, 1250.00, 10, 'A', 'admin', NOW()),
(12750.00, 13249.99, 13000, 650.00, 1300.00, 10, 'A', 'admin', NOW()),
(13250.00, 13749.99, 13500, 675.00, 1350.00, 10, 'A', 'admin', NOW()),
(13750.00, 14249.99, 14000, 700.00, 1400.00, 10, 'A', 'admin', NOW()),
(14250.00, 14749.99, 14500, 725.00, 1450.00, 10, 'A', 'admin', NOW()),
(14750.00, 15249.99, 15000, 750.00, 1500.00, 30, 'A', 'admin', NOW()),
(15250.00, 15749.99, 15500, 775.00, 1550.00, 30, 'A', 'admin', NOW()),
(15750.00, 16249.99, 16000, 800.00, 1600.00, 30, 'A', 'admin', NOW()),
(16250.00, 16749.99, 16500, 825.00, 1650.00, 30, 'A', 'admin', NOW()),
(16750.00, 17249.99, 17000, 850.00, 1700.00, 30, 'A', 'admin', NOW()),
(17250.00, 17749.99, 17500, 875.00, 1750.00, 30, 'A', 'admin', NOW()),
(17750.00, 18249.99, 18000, 900.00, 1800.00, 30, 'A', 'admin', NOW()),
(18250.00, 18749.99, 18500, 925.00, 1850.00, 30, 'A', 'admin', NOW()),
(18750.00, 19249.99, 19000, 950.00, 1900.00, 30, 'A', 'admin', NOW()),
(19250.00, 19749.99, 19500, 975.00, 1950.00, 30, 'A', 'admin', NOW()),
(19750.00, 20249.99, 20000, 1000.00, 2000.00, 30, 'A', 'admin', NOW()),
(20250.00, 20749.99, 20500, 1025.00, 2050.00, 30, 'A', 'admin', NOW()),
(20750.00, 21249.99, 21000, 1050.00, 2100.00, 30, 'A', 'admin', NOW()),
(21250.00, 21749.99, 21500, 1075.00, 2150.00, 30, 'A', 'admin', NOW()),
(21750.00, 22249.99, 22000, 1100.00, 2200.00, 30, 'A', 'admin', NOW()),
(22250.00, 22749.99, 22500, 1125.00, 2250.00, 30, 'A', 'admin', NOW()),
(22750.00, 23249.99, 23000, 1150.00, 2300.00, 30, 'A', 'admin', NOW()),
(23250.00, 23749.99, 23500, 1175.00, 2350.00, 30, 'A', 'admin', NOW()),
(23750.00, 24249.99, 24000, 1200.00, 2400.00, 30, 'A', 'admin', NOW()),
(24250.00, 24749.99, 24500, 1225.00, 2450.00, 30, 'A', 'admin', NOW()),
(24750.00, 25249.99, 25000, 1250.00, 2500.00, 30, 'A', 'admin', NOW()),
(25250.00, 25749.99, 25500, 1275.00, 2550.00, 30, 'A', 'admin', NOW()),
(25750.00, 26249.99, 26000, 1300.00, 2600.00, 30, 'A', 'admin', NOW()),
(26250.00, 26749.99, 26500, 1325.00, 2650.00, 30, 'A', 'admin', NOW()),
(26750.00, 27249.99, 27000, 1350.00, 2700.00, 30, 'A', 'admin', NOW()),
(27250.00, 27749.99, 27500, 1375.00, 2750.00, 30, 'A', 'admin', NOW()),
(27750.00, 28249.99, 28000, 1400.00, 2800.00, 30, 'A', 'admin', NOW()),
(28250.00, 28749.99, 28500, 1425.00, 2850.00, 30, 'A', 'admin', NOW()),
(28750.00, 29249.99, 29000, 1450.00, 2900.00, 30, 'A', 'admin', NOW()),
(29250.00, 29749.99, 29500, 1475.00, 2950.00, 30, 'A', 'admin', NOW()),
(29750.00, 30249.99, 30000, 1500.00, 3000.00, 30, 'A', 'admin', NOW()),
(30250.00, 30749.99, 30500, 1525.00, 3050.00, 30, 'A', 'admin', NOW()),
(30750.00, 31249.99, 31000, 1550.00, 3100.00, 30, 'A', 'admin', NOW()),
(31250.00, 31749.99, 31500, 1575.00, 3150.00, 30, 'A', 'admin', NOW()),
(31750.00, 32249.99, 32000, 1600.00, 3200.00, 30, 'A', 'admin', NOW()),
(32250.00, 32749.99, 32500, 1625.00, 3250.00, 30, 'A', 'admin', NOW()),
(32750.00, 33249.99, 33000, 1650.00, 3300.00, 30, 'A', 'admin', NOW()),
(33250.00, 33749.99, 33500, 1675.00, 3350.00, 30, 'A', 'admin', NOW()),
(33750.00, 34249.99, 34000, 1700.00, 3400.00, 30, 'A', 'admin', NOW()),
(34250.00, 34749.99, 34500, 1725.00, 3450.00, 30, 'A', 'admin', NOW()),
(34750.00, 999999999.99, 35000, 1750.00, 3500.00, 30, 'A', 'admin', NOW());

-- PhilHealth premiums of the employed sector (salary brackets 1 to 28, 2.5% of the salary base,
-- shared equally).
INSERT INTO philhealthtable (RangeFrom, RangeTo, SalaryBase, EmployeeContribution, EmployerContribution, Status, CreatedID, CreatedDate) VALUES
(0.00, 8999.99, 8000, 100.00, 100.00, 'A', 'admin', NOW()),
(9000.00, 9999.99, 9000, 112.50, 112.50, 'A', 'admin', NOW()),
(10000.00, 10999.99, 10000, 125.00, 125.00, 'A', 'admin', NOW()),
(11000.00, 11999.99, 11000, 137.50, 137.50, 'A', 'admin', NOW()),
(12000.00, 12999.99, 12000, 150.00, 150.00, 'A', 'admin', NOW()),
(13000.00, 13999.99, 13000, 162.50, 162.50, 'A', 'admin', NOW()),
(14000.00, 14999.99, 14000, 175.00, 175.00, 'A', 'admin', NOW()),
(15000.00, 15999.99, 15000, 187.50, 187.50, 'A', 'admin', NOW()),
(16000.00, 16999.99, 16000, 200.00, 200.00, 'A', 'admin', NOW()),
(17000.00, 17999.99, 17000, 212.50, 212.50, 'A', 'admin', NOW()),
(18000.00, 18999.99, 18000, 225.00, 225.00, 'A', 'admin', NOW()),
(19000.00, 19999.99, 19000, 237.50, 237.50, 'A', 'admin', NOW()),
(20000.00, 20999.99, 20000, 250.00, 250.00, 'A', 'admin', NOW()),
(21000.00, 21999.99, 21000, 262.50, 262.50, 'A', 'admin', NOW()),
(22000.00, 22999.99, 22000, 275.00, 275.00, 'A', 'admin', NOW()),
(23000.00, 23999.99, 23000, 287.50, 287.50, 'A', 'admin', NOW()),
(24000.00, 24999.99, 24000, 300.00, 300.00, 'A', 'admin', NOW()),
(25000.00, 25999.99, 25000, 312.50, 312.50, 'A', 'admin', NOW()),
(26000.00, 26999.99, 26000, 325.00, 325.00, 'A', 'admin', NOW()),
(27000.00, 27999.99, 27000, 337.50, 337.50, 'A', 'admin', NOW()),
(28000.00, 28999.99, 28000, 350.00, 350.00, 'A', 'admin', NOW()),
(29000.00, 29999.99, 29000, 362.50, 362.50, 'A', 'admin', NOW()),
(30000.00, 30999.99, 30000, 375.00, 375.00, 'A', 'admin', NOW()),
(31000.00, 31999.99, 31000, 387.50, 387.50, 'A', 'admin', NOW()),
(32000.00, 32999.99, 32000, 400.00, 400.00, 'A', 'admin', NOW()),
(33000.00, 33999.99, 33000, 412.50, 412.50, 'A', 'admin', NOW()),
(34000.00, 34999.99, 34000, 425.00, 425.00, 'A', 'admin', NOW()),
(35000.00, 999999999.99, 35000, 437.50, 437.50, 'A', 'admin', NOW());
