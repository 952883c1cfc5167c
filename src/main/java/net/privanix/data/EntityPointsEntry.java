package net.privanix.data;

/**
 * Reward range for killing one entity type. The enabled flag turns the reward off without removing
 * the entry.
 */
public record EntityPointsEntry(int min, int max, boolean enabled) {}
