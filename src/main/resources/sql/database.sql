-- Creates the database and its user; run as the database's root: mysql < database.sql
CREATE DATABASE IF NOT EXISTS payroll;
CREATE USER IF NOT EXISTS 'payroll'@'localhost' IDENTIFIED BY 'payroll';
GRANT ALL ON payroll.* TO 'payroll'@'localhost';
