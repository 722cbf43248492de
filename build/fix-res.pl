#!/usr/bin/perl
# Rewrites an unpacked AAR's res/ dir (in place) so that aapt 1 (Debian, framework API 29) accepts it:
#  - drops res/*-v30+ dirs (they use API 30+ framework resources that framework-res 29 lacks)
#  - <id name="x"/> (aapt2 shorthand)   -> <item type="id" name="x"/>
#  - "@id/x" in layouts etc. -> "@+id/x" (aapt1 rejects a reference to an id not declared before)
#  - <macro name="m">v</macro> (API 31)  -> inlined at each @macro/m, then removed
#  - <dimen name="x">30%</dimen>        -> <item type="dimen" format="fraction"> (aapt1: "Fraction types not allowed")
#  - <attr format=".." name="android:x"> in declare-styleable -> <attr name="android:x"> (aapt1: "already defined")
#  - <attr name="android:lStar"/> (API 31) -> app attr android_lStar, so R.styleable.*_android_lStar still exists
#  - android:lStar="..." attribute uses -> removed
use strict; use File::Find; use File::Path qw(rmtree);
my $res = shift;
opendir(my $dh, $res) or exit 0;
for (readdir $dh) { rmtree("$res/$_") if /-v(\d+)\b/ && $1 >= 30; }
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (@files) {
  open my $in, '<', $f or die; local $/; my $s = <$in>; close $in;
  $macro{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g;
}
for my $f (@files) {
  open my $in, '<', $f or die; local $/; my $s = <$in>; close $in; my $o = $s;
  $s =~ s/<id name=/<item type="id" name=/g;
  $s =~ s/"\@id\//"\@+id\//g if $f =~ m{/(layout|menu|xml|navigation|transition|animator|anim)[^/]*/};
  $s =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
  for (1..5) { last unless $s =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; }
  $s =~ s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
  $s =~ s/<attr format="[^"]*" name="android:/<attr name="android:/g;
  $s =~ s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
  $s =~ s/\s+android:lStar="[^"]*"//g;
  if ($s ne $o) { open my $out, '>', $f or die; print $out $s; close $out; }
}
