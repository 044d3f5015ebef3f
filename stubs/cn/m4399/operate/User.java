// Game centre stand-in.
package cn.m4399.operate;

public class User {
}
