package com.brabenia.associationassistant.api;

public class UnReadMessageModel {
    private int posts;
    private int postsAT;
    private int mall;
    private int association;
    private int rent;
    private int job;
    private int purchase;
    private int supplier;

    public int getTotal(){
        return posts+postsAT+mall+association+rent+job+purchase+supplier;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public int getPostsAT() {
        return postsAT;
    }

    public void setPostsAT(int postsAT) {
        this.postsAT = postsAT;
    }

    public int getMall() {
        return mall;
    }

    public void setMall(int mall) {
        this.mall = mall;
    }

    public int getAssociation() {
        return association;
    }

    public void setAssociation(int association) {
        this.association = association;
    }

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    public int getJob() {
        return job;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public int getPurchase() {
        return purchase;
    }

    public void setPurchase(int purchase) {
        this.purchase = purchase;
    }

    public int getSupplier() {
        return supplier;
    }

    public void setSupplier(int supplier) {
        this.supplier = supplier;
    }
}
