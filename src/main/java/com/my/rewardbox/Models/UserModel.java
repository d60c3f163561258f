/*
 * Plain data holder for one user: text fields, integer counters and boolean flags, each with a
 * getter and a setter. The full constructor sets every field except uId, which only setuId can
 * set. The empty constructor leaves every string null, every int 0 and every boolean false.
 */
package com.my.rewardbox.Models;

public class UserModel {
    /**
     * uId is not part of the full constructor, so it stays null until setuId is called.
     */
    private String uId,name,email,password,mobileNumber,profile,referCode,redeemStatus;
    private int coins,spins,scratch,guessChance,flips;
    /**
     * These flags have no access modifier, so code in the same package can read them directly
     * without the getters.
     */
    boolean youtubeStatus,telegramStatus,codeRedeemed;

    /**
     * The parameters are grouped by type: the seven strings first, then the five ints, then the
     * three booleans; callers must keep that order, because the compiler only catches a swap
     * between arguments of different types.
     */
    public UserModel(String name, String email, String password, String mobileNumber, String profile, String referCode, String redeemStatus, int coins, int spins, int scratch, int guessChance, int flips, boolean youtubeStatus, boolean telegramStatus, boolean codeRedeemed) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.mobileNumber = mobileNumber;
        this.profile = profile;
        this.referCode = referCode;
        this.redeemStatus = redeemStatus;
        this.coins = coins;
        this.spins = spins;
        this.scratch = scratch;
        this.guessChance = guessChance;
        this.flips = flips;
        this.youtubeStatus = youtubeStatus;
        this.telegramStatus = telegramStatus;
        this.codeRedeemed = codeRedeemed;
    }

    /**
     * The no-argument form lets mappers that fill objects by property name create an empty
     * instance and then call the setters.
     */
    public UserModel() {
    }

    public int getCoins() {
        return coins;
    }

    public String getEmail() {
        return email;
    }

    public int getFlips() {
        return flips;
    }

    public int getGuessChance() {
        return guessChance;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getProfile() {
        return profile;
    }

    public String getRedeemStatus() {
        return redeemStatus;
    }

    public String getReferCode() {
        return referCode;
    }

    public int getScratch() {
        return scratch;
    }

    public int getSpins() {
        return spins;
    }

    /**
     * Returns null until setuId has been called, because no constructor assigns this field.
     */
    public String getuId() {
        return uId;
    }

    /**
     * The boolean getters use the "is" prefix, so under JavaBeans rules their property names are
     * codeRedeemed, telegramStatus and youtubeStatus.
     */
    public boolean isCodeRedeemed() {
        return codeRedeemed;
    }

    public boolean isTelegramStatus() {
        return telegramStatus;
    }

    public boolean isYoutubeStatus() {
        return youtubeStatus;
    }

    public void setCodeRedeemed(boolean codeRedeemed) {
        this.codeRedeemed = codeRedeemed;
    }

    /**
     * Stores the value as given with no range check, so any limit on coins must be enforced by the
     * caller.
     */
    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlips(int flips) {
        this.flips = flips;
    }

    public void setGuessChance(int guessChance) {
        this.guessChance = guessChance;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Stores any string unchanged, so the accepted status values are decided wherever this is
     * called.
     */
    public void setRedeemStatus(String redeemStatus) {
        this.redeemStatus = redeemStatus;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public void setScratch(int scratch) {
        this.scratch = scratch;
    }

    public void setSpins(int spins) {
        this.spins = spins;
    }

    public void setTelegramStatus(boolean telegramStatus) {
        this.telegramStatus = telegramStatus;
    }

    public void setYoutubeStatus(boolean youtubeStatus) {
        this.youtubeStatus = youtubeStatus;
    }

    /**
     * This is the only place uId is set, so code that needs the id must call it after building the
     * object.
     */
    public void setuId(String uId) {
        this.uId = uId;
    }
}
