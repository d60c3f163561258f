/*
 * Holds one coin-history entry: an amount, a title and a date. The empty constructor and the
 * getter and setter pairs let Firestore's toObject build it and fill each field by name.
 */
package com.my.rewardbox.Models;

public class CoinsHistoryModel {
   private int coins;
   private String date,title;
   public CoinsHistoryModel(){

   }

    /**
     * The parameters come in the order coins, title, date, which differs from the order the fields
     * are declared.
     */
    public CoinsHistoryModel(int coins, String title, String date) {
        this.coins = coins;
        this.title = title;
        this.date = date;
    }

    public int getCoins() {
        return coins;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
