package com.amap.api.services.route;

/*
 * Stand-in for the AMap search SDK's DriveStep, which no registry here serves.
 */

/**
 * One step of a driving route: what to do (the action, e.g. "左转") and the spoken instruction.
 */
public class DriveStep {

    private String action;
    private String instruction;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
