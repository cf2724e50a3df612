package mivotix.com.bmi.model;

import java.io.Serializable;

/**
 * One BMI result: built by HomeFragment, read back from the history table by BmiHistoryHandler,
 * and sent to BmiDisplayActivity under the extra "BMI". The id is the history row's, 0 until
 * the record is saved.
 */
public class Bmi implements Serializable {

    int id;
    String date, age, gender;
    double weight, height, bmi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }
}
